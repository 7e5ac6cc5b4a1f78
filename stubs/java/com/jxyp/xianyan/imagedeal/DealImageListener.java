// Stand-in for the text-to-image client (not served): the answer of one drawing request.
package com.jxyp.xianyan.imagedeal;

public interface DealImageListener {
    void onSuccess(String url);

    void onError(String message);
}
