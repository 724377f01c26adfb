/*
 * Declares the data-source contract as exactly the ApiService methods, adding none of its own.
 */
package com.quabenor.common.data.source;

import com.quabenor.common.data.source.http.service.ApiService;

public interface HttpDataSource extends ApiService {
}
