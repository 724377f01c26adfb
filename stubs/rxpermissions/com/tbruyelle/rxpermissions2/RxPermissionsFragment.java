/*
 * Gives each request its own replaying subject under a code cycling through 0 to 255; the library
 * keys subjects by permission name under one fixed code.
 */
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import io.reactivex.Observable;
import io.reactivex.subjects.ReplaySubject;
import io.reactivex.subjects.Subject;

/**
 * Stand-in for RxPermissions' headless fragment: makes the system permission request and turns
 * its result into Permission answers.
 */
public class RxPermissionsFragment extends Fragment {
    private final SparseArray<Subject<Permission>> pending = new SparseArray<>();
    private final SparseArray<String[]> asked = new SparseArray<>();
    private int nextRequestCode = 1;

    Observable<Permission> request(String[] permissions) {
        int requestCode = nextRequestCode++ & 0xff;
        Subject<Permission> answers = ReplaySubject.create();
        pending.put(requestCode, answers);
        asked.put(requestCode, permissions);
        requestPermissions(permissions, requestCode);
        return answers;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Subject<Permission> answers = pending.get(requestCode);
        if (answers == null) {
            return;
        }
        String[] names = asked.get(requestCode);
        pending.remove(requestCode);
        asked.remove(requestCode);
        // An interrupted request comes back with no results: everything asked counts as denied.
        for (int i = 0; i < names.length; i++) {
            boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            answers.onNext(new Permission(names[i], granted));
        }
        answers.onComplete();
    }
}
