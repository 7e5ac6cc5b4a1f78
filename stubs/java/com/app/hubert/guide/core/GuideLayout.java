// Stand-in for NewbieGuide (not served): the overlay of one page: a dim veil with the highlighted
// views cut out and the page's layout on top. A tap on a highlight runs its listener and closes
// the page; a tap elsewhere closes it when the page is cancelable everywhere.
package com.app.hubert.guide.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

public class GuideLayout extends FrameLayout {
    private static final int VEIL = 0xB3000000;
    private final GuidePage page;
    private final Runnable onDismiss;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, Runnable onDismiss) {
        super(context);
        this.page = page;
        this.onDismiss = onDismiss;
        setWillNotDraw(false);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setOnClickListener(v -> {
            if (page.everywhereCancelable) dismiss();
        });
        if (page.layoutRes != 0) {
            LayoutInflater.from(context).inflate(page.layoutRes, this, true);
        }
    }

    private RectF bounds(GuidePage.Item item) {
        int[] view = new int[2];
        int[] mine = new int[2];
        item.view.getLocationInWindow(view);
        getLocationInWindow(mine);
        float left = view[0] - mine[0] - item.padding;
        float top = view[1] - mine[1] - item.padding;
        return new RectF(left, top, left + item.view.getWidth() + 2 * item.padding,
                top + item.view.getHeight() + 2 * item.padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(VEIL);
        // Every highlight is cut out as a rounded rectangle whatever its shape, unlike
        // NewbieGuide, which draws circles and ovals for those shapes.
        for (GuidePage.Item item : page.highlights) {
            if (item.view != null) {
                canvas.drawRoundRect(bounds(item), item.round, item.round, clear);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        for (GuidePage.Item item : page.highlights) {
            if (item.view != null && bounds(item).contains(event.getX(), event.getY())) {
                dismiss();
                if (item.options != null && item.options.onClickListener != null) {
                    item.options.onClickListener.onClick(item.view);
                }
                return true;
            }
        }
        performClick();
        return true;
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            onDismiss.run();
        }
    }
}
