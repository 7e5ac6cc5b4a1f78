/*
 * Reads values from the context's theme. resolveThemeAttr is the shared lookup: it resolves the
 * attribute, following references, and returns null when the theme lacks it. The typed getters
 * check the TypedValue type and fall back to a default. getRequiredThemeInt throws instead of
 * falling back. getThemeIntForView and getDefaultDimensionPixelSize are thin wrappers over those.
 */
package app.theme;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.RestrictTo;

import com.kuqi.cmcm.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ThemeAttrs {

    /**
     * 获取主题中指定属性的整数值，未定义时返回默认值。
     *
     * @param defaultValue 默认值
     */
    public static int getThemeInt(@NonNull Context context, @AttrRes int attributeResId, int defaultValue) {
        @Nullable TypedValue tv = resolveThemeAttr(context, attributeResId);
        // Only a decimal integer counts; any other type, a hex integer included, gives
        // defaultValue.
        if (tv != null && tv.type == TypedValue.TYPE_INT_DEC) {
            return tv.data;
        }
        return defaultValue;
    }

    public static int getThemeIntForView(@NonNull View view, @AttrRes int attributeResId) {
        // The view's canonical class name is used only to name the component in the exception
        // message.
        return getRequiredThemeInt(view.getContext(), attributeResId, view.getClass().getCanonicalName());
    }

    /**
     * 返回给定 themeAttrId 的 TypedValue，如果未找到则返回 null。
     */
    @Nullable
    public static TypedValue resolveThemeAttr(@NonNull Context context, @AttrRes int attributeResId) {
        // A new TypedValue is made per call, so a returned value is never shared between calls.
        TypedValue tv = new TypedValue();
        // 获取该主题, 并根据属性的资源的 id 获取主题中的属性值（此处保存在 TypedValue 中）。 attributeResId 表示该属性的资源id， tv 用于保存属性值， true 表示是否解析引用。
        Resources.Theme theme = context.getTheme();

        // Passing true follows references, so an attribute that points at another resource yields
        // the final value.
        if (theme.resolveAttribute(attributeResId, tv, true)) {
            return tv;
        }
        return null;
    }

    /**
     * 获取主题中指定属性的 dimension 对应的像素，如果未定义该属性，则返回提供的默认维度像素大小。
     *
     * @param attributeResId 属性资源id
     * @param defaultRes     默认值
     */
    @Px
    public static int getThemeDimensionPixelSize(@NonNull Context context, @AttrRes int attributeResId, @DimenRes int defaultRes) {
        final TypedValue tv = resolveThemeAttr(context, attributeResId);
        final float value;
        // A dimension in the theme is converted with the display metrics. Any other type reads
        // defaultRes, and Resources.getDimension throws NotFoundException if that resource does
        // not exist.
        if (tv != null && tv.type == TypedValue.TYPE_DIMENSION) {
            value = tv.getDimension(context.getResources().getDisplayMetrics());
        } else {
            value = context.getResources().getDimension(defaultRes);
        }
        // The cast truncates, so 10.7 pixels becomes 10.
        return (int) value;
    }

    /**
     * 获取默认尺寸属性对应的像素，主题中未定义时使用默认尺寸资源。
     */
    @Px
    public static int getDefaultDimensionPixelSize(@NonNull Context context) {
        return getThemeDimensionPixelSize(context, R.attr.defaultDimension, R.dimen.default_dimension);
    }

    /**
     * 检查是否已设置给定的主题属性 themeAttributeId。
     */
    public static boolean hasThemeAttr(@NonNull Context context, @AttrRes int themeAttributeId, @NonNull String errorMessageComponentName) {
        TypedValue tv = resolveThemeAttr(context, themeAttributeId);
        // Any resolved type counts, but a value whose data is 0 is treated as unset.
        return tv != null && tv.data != 0;
    }

    /**
     * 获取主题中指定属性的布尔值，未定义时返回默认值。
     *
     * @param defaultValue 默认值
     */
    public static boolean getThemeBoolean(@NonNull Context context, @AttrRes int attributeResId, boolean defaultValue) {
        TypedValue tv = resolveThemeAttr(context, attributeResId);
        // Only a boolean-typed value is used; anything else, such as an integer, gives
        // defaultValue.
        if (tv != null && tv.type == TypedValue.TYPE_INT_BOOLEAN) {
            return tv.data != 0;
        }
        return defaultValue;
    }

    /**
     * 获取给定 themeAttrId 在主题中的值（整数类型）。 如果未找到
     * 则抛出 IllegalArgumentException。
     *
     * @param themeAttributeId 主题属性id
     */
    public static int getRequiredThemeInt(@NonNull Context context, @AttrRes int themeAttributeId, @NonNull String errorMessageComponentName) {
        TypedValue tv = ThemeAttrs.resolveThemeAttr(context, themeAttributeId);
        if (tv != null) {
            // The type is not checked here, so the raw data is returned whatever kind of value the
            // attribute holds.
            return tv.data;
        }
        // The message names the caller-supplied component and the attribute's full resource name.
        throw new IllegalArgumentException(
                String.format(
                        "%1$s requires a value for the %2$s attribute to be set in your app theme. You can "
                                + "either set the attribute in your theme or update your theme to inherit from "
                                + "Theme.MaterialComponents (or a descendant).",
                        errorMessageComponentName, context.getResources().getResourceName(themeAttributeId)));
    }
}
