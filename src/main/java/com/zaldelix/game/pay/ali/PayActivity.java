/*
 * Blank translucent activity that sits between an external payment page and its return link.
 * Launched with a url extra, it opens that address with ACTION_VIEW and waits. A return link
 * arriving through onNewIntent is read for code and sub_msg, and the outcome goes back to the
 * caller through setResult with a success extra. If the user comes back without a link, the next
 * onResume reports success.
 */
package com.zaldelix.game.pay.ali;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import pay.PayManager;

import java.util.Objects;

public class PayActivity extends Activity {

    /**
     * Starts true so the onResume that follows onCreate is ignored; onNewIntent sets it again for
     * the resume after a return link.
     */
    public boolean skipNextResume = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new TextView(this));
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        handleIntent(getIntent(), false);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if(Intent.ACTION_VIEW.equals(intent.getAction())){
            skipNextResume = true;
            handleIntent(intent, true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (skipNextResume){
            skipNextResume = false;
            return;
        }
        skipNextResume = false;
        Intent intent = new Intent();
        intent.putExtra("success", true);
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // Drops the closing animation so the blank screen leaves without a visible transition.
        overridePendingTransition(0,0);
    }

    public final void handleIntent(Intent intent, boolean newIntent) {
        if (intent == null){
            finish();
            return;
        }
        Uri uri = intent.getData();
        if (uri == null){
            String str = intent.getStringExtra("url");
            if (TextUtils.isEmpty(str)){
                finish();
                return;
            }
            uri = Uri.parse(str);
            Intent mainIntent = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(mainIntent);
            return;
        }
        String code = uri.getQueryParameter("code");
        String subMsg = uri.getQueryParameter("sub_msg");

        Intent intent1 = new Intent();
        // Only code 10000 counts as success; any other value, including a missing code, takes the
        // failure branch.
        if (Objects.equals(code,"10000")){
            // When the link came with the launching intent, the outcome goes to PayManager's
            // cached payment and the activity stays open.
            if (!newIntent){
                PayManager.getInstance().confirmCachedPayment();
                return;
            }
            Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
            intent1.putExtra("success", true);
            setResult(RESULT_OK,intent1);
            finish();
        }else {
            if (!newIntent){
                PayManager.getInstance().failCachedPayment();
                return;
            }
            intent1.putExtra("success", false);
            Toast.makeText(this, subMsg, Toast.LENGTH_LONG).show();
            setResult(RESULT_OK,intent1);
            finish();
        }


    }
}
