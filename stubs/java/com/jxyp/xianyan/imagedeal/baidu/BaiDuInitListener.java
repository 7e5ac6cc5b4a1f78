// Stand-in for the text-to-image client (not served): the answer of init.
package com.jxyp.xianyan.imagedeal.baidu;

public interface BaiDuInitListener {
    void onError(String message);

    void onSuccess();
}
