/*
 * Callback through which an implementer receives a URL string.
 */
package com.jallevio.jallevio.listener;

public interface LoadUrlListener {
    void onLoadUrl(String url);
}
