/*
 * Shows a consent dialog over Splash whose text holds two tappable, recoloured links, built once
 * in the constructor and published through the text field. Tapping a link opens an in-app web page
 * through an ACTION_VIEW intent started from Splash. Choosing a button dismisses the dialog and
 * either finishes Splash or lets it carry on through privacyPolicyAfter.
 */
package com.zaldelix.wallpaper.ui.dialogs;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.zaldelix.wallpaper.R;
import com.zaldelix.wallpaper.ui.activities.Splash;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;

public class AuthorityDialog extends BaseDialog implements BindData.OnClickListener {

    private Splash splash;

    public ObservableField<SpannableString> text = new ObservableField<>();

    public AuthorityDialog(Splash splash) {
        super(splash);
        this.splash = splash;
        SpannableString spannableString = new SpannableString("感谢您使用酷柒壁纸，我们非常重视对您的个人信息的保护，在使用我们服务前，请您阅读并同意《隐私政策》和《用户协议》。如您不同意隐私政策，我们将无法为您提供服务。");

        // Span offsets are hard-coded character indices into the string above, with exclusive
        // ends: 50 to 56 covers the bracketed user agreement title and 43 to 49 the privacy policy
        // title, so any edit to the wording must move these numbers.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                goWeb("https://wallpaper.example/用户协议.html", "用户协议");


            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Draws the link in the app's link colour with no underline, replacing the default
                // ClickableSpan look.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.c_1daaff));
                ds.setUnderlineText(false);
            }
        }, 50, 56, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(@NonNull View widget) {
                ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                goWeb("https://wallpaper.example/隐私政策.html", "隐私政策");

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.c_1daaff));
                ds.setUnderlineText(false);
            }
        }, 43, 49, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        text.set(spannableString);
    }


    private void goWeb(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=%s",
                getContext().getPackageName(), url, title, "true")));
        splash.startActivity(intent);
    }

    @Override
    public int width() {
        return getContext().getResources().getDimensionPixelSize(com.tortazo.dp.R.dimen.dp_272);
    }

    @Override
    public int height() {
        return getContext().getResources().getDimensionPixelSize(com.tortazo.dp.R.dimen.dp_258);
    }


    @Override
    public int layout() {
        return R.layout.dialog_authority;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(3, this);
    }

    @Override
    public void onClick(int viewId) {
        dismiss();
        if (viewId == 0) {
            splash.finish();
        } else {
            splash.privacyPolicyAfter();
        }
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
    }
}
