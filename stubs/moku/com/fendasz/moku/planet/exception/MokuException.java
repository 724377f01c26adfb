// Stand-in for the Moku task-wall SDK's checked error (SDK not started, no user id).
package com.fendasz.moku.planet.exception;

public class MokuException extends Exception {
    public MokuException(String message) {
        super(message);
    }
}
