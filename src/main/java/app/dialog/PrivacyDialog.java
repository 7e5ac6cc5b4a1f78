/*
 * Shows a consent dialog over the splash activity that the user cannot close except by pressing a
 * button. The constructor builds the consent text once, marks two titles inside it as tappable
 * links, and stores it in an observable field for data binding. Tapping a title opens a web page
 * through an in-app activity URI. Pressing a button dismisses the dialog and then either finishes
 * the splash activity or calls its enterApp.
 */
package app.dialog;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.zaldelix.wallpaper.ui.activities.Splash;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;

public class PrivacyDialog extends BaseDialog implements BindData.OnClickListener {
    public Splash splashActivity;
    /**
     * Set only once, in the constructor, so the bound layout shows the styled text from the start.
     */
    public ObservableField <SpannableString> agreementText = new ObservableField<>();

    public PrivacyDialog(Splash splashActivity) {
        super(splashActivity);
        this.splashActivity = splashActivity;

        SpannableString spannableString = new SpannableString(
                "感谢您使用星云图库，我们非常重视对您的个人信息的保护，在使用我们服务前，请您阅读并同意《隐私政策》和《用户协议》。如您不同意隐私政策，我们将无法为您提供服务。");
        // Offsets 50 to 56 (end exclusive) cover the bracketed user-agreement title, brackets
        // included. They must be recounted whenever the text changes.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TextView textView = ((TextView) widget);
                // A transparent highlight stops the TextView from drawing a coloured background
                // over the link when it is tapped.
                textView.setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://legal.example/星云图库用户协议.html", "用户协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws the link in the app's blue colour with no underline, in place of the
                // default link style.
                ds.setColor(ContextCompat.getColor(getContext(), R.color.c_1daaff));
                ds.setUnderlineText(false);
            }
        }, 50, 56, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Offsets 43 to 49 cover the bracketed privacy-policy title, which starts at character 43,
        // just after "同意".
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                TextView textView = ((TextView) widget);
                textView.setHighlightColor(Color.TRANSPARENT);
                openWebPage("https://legal.example/星云图库隐私政策.html", "隐私政策");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(ContextCompat.getColor(getContext(), R.color.c_1daaff));
                ds.setUnderlineText(false);
            }
        }, 43, 49, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        agreementText.set(spannableString);

    }

    @Override
    public int layout() {
        return R.layout.dialog_authority;
    }

    @Override
    public boolean touchClose() {
        // Returning false here and in backClose means outside taps and the back key cannot dismiss
        // the dialog, so one of the buttons must be pressed.
        return false;
    }

    @Override
    public boolean backClose() {
        return false;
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
    public void bindModel() {
        super.bindModel();
        // Binds this dialog under binding id 3 after the base class has done its own binding.
        bindModel(3, this);
    }

    @Override
    public void onClick(int i) {
        // The dialog is dismissed before either branch, so it never stays on screen over a
        // finishing or advancing activity.
        dismiss();
        // Index 0 means the user declined and the splash activity closes; any other index means
        // the user agreed and the app continues.
        if (i == 0) {
            // 用户不同意
            splashActivity.finish();
        }else {
            // 用户同意
            splashActivity.enterApp();
        }
    }

    /**
     * 打开网页
     * @param url   网页链接
     * @param title 标题
     */
    public final void openWebPage(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Both values pass through Uri.encode, so slashes, colons and Chinese characters stay
        // inside a single query value. The package name is the URI host.
        intent.setData(Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true", getContext().getPackageName(), Uri.encode(url), Uri.encode(title))));
        splashActivity.startActivity(intent);
    }
}
