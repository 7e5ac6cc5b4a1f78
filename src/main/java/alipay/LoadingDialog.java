package alipay;

import java.util.Map;

/**
 * Reads the map that PayTask.payV2 returns: "resultStatus" is the result code (9000 paid, 8000 and
 * 6004 pending, anything else failed).
 */
public class LoadingDialog {

    public String resultCode;

    public LoadingDialog(Map<String, String> result) {
        resultCode = result.get("resultStatus");
    }

    public String getResultCode() {
        return resultCode;
    }
}
