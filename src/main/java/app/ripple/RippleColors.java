/*
 * Builds and checks the ColorStateLists used for ripple effects. createRippleColorStateList
 * samples the source list at fixed state sets through getRippleColor. While enabled is set,
 * getRippleColor doubles each sampled alpha through doubleAlpha. The state-set constants are
 * shared with validateRippleColor and hasEnabledInteractiveState.
 */
package app.ripple;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;
import androidx.core.graphics.ColorUtils;

/**
 * 生成与校验波纹颜色的工具方法。
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class RippleColors {

    @VisibleForTesting
    public static final String LOG_TAG = RippleColors.class.getSimpleName();

    @VisibleForTesting
    public static final String NON_TRANSPARENT_WARNING =
            "Use a non-transparent color for the default color as it will be used to finish"
                    + " ripple animations.";

    /**
     * Selects the two-entry list in createRippleColorStateList and the alpha doubling in
     * getRippleColor.
     */
    public static final boolean enabled = true;

    /* 不同的状态集 */
    public final static int[] pressedState = new int[]{android.R.attr.state_pressed};
    public static final int[] hoveredFocusedState =
            new int[]{android.R.attr.state_hovered, android.R.attr.state_focused};
    public static final int[] focusedState = new int[]{android.R.attr.state_focused};
    public static final int[] hoveredState = new int[]{android.R.attr.state_hovered};
    public final static int[] selectedPressedState =
            new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    public static final int[] selectedHoveredFocusedState =
            new int[]{android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused};
    public static final int[] selectedFocusedState =
            new int[]{android.R.attr.state_selected, android.R.attr.state_focused};
    public static final int[] selectedHoveredState =
            new int[]{android.R.attr.state_selected, android.R.attr.state_hovered};
    public static final int[] selectedState = new int[]{android.R.attr.state_selected};
    public static final int[] enabledPressedState =
            new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed};

    /**
     * 根据提供的 colorStateList 生成波纹使用的 ColorStateList。
     */
    @NonNull
    public static ColorStateList createRippleColorStateList(@Nullable ColorStateList colorStateList) {
        // A ColorStateList uses the first state spec that matches, and StateSet.NOTHING matches
        // any state. Selected views therefore get the selected-pressed color, and all others get
        // the pressed color.
        if (enabled) {
            return new ColorStateList(
                    new int[][] {
                            selectedState, StateSet.NOTHING
                    },
                    new int[] {
                            getRippleColor(colorStateList, selectedPressedState),
                            getRippleColor(colorStateList, pressedState),
                    });
        }
        // Spec order matters here. The specific selected combinations come before plain selected,
        // and the pressed, hovered and focused sets come before the catch-all. The plain selected
        // entry and the catch-all entry get color 0, which is fully transparent.
        return new ColorStateList(
                new int[][] {
                        selectedPressedState,
                        selectedHoveredFocusedState,
                        selectedFocusedState,
                        selectedHoveredState,
                        selectedState,
                        pressedState,
                        hoveredFocusedState,
                        focusedState,
                        hoveredState,
                        StateSet.NOTHING,
                },
                new int[] {
                        getRippleColor(colorStateList, selectedPressedState),
                        getRippleColor(colorStateList, selectedHoveredFocusedState),
                        getRippleColor(colorStateList, selectedFocusedState),
                        getRippleColor(colorStateList, selectedHoveredState),
                        0,
                        getRippleColor(colorStateList, pressedState),
                        getRippleColor(colorStateList, hoveredFocusedState),
                        getRippleColor(colorStateList, focusedState),
                        getRippleColor(colorStateList, hoveredState),
                        0,
                });
    }

    /** 检查提供的 rippleColor 是否为非透明/透明。 */
    @NonNull
    public static ColorStateList validateRippleColor(@Nullable ColorStateList rippleColor) {
        if (rippleColor != null) {
            // The warning check runs only on API 27 (O_MR1) and lower.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                ColorStateList rippleColorStateList = rippleColor;
                // Warns when the default color is fully transparent but the enabled-pressed color
                // is not; the list is returned unchanged either way.
                if (Color.alpha(rippleColorStateList.getDefaultColor()) == 0
                        && Color.alpha(rippleColorStateList.getColorForState(enabledPressedState, 0)) != 0) {
                    Log.w(LOG_TAG, NON_TRANSPARENT_WARNING);
                }
            }
            return rippleColor;
        }
        // A null input becomes a single transparent color, so callers always receive a non-null
        // list.
        return ColorStateList.valueOf(Color.TRANSPARENT);
    }

    /**
     * 检查状态是否在交互时启用
     *
     * @param stateSet 状态集
     */
    public static boolean hasEnabledInteractiveState(@NonNull int[] stateSet) {
        // 是否有使能状态
        boolean hasEnabledState = false;
        // 是否有交互状态
        boolean hasInteractiveState = false;
        //获取输入的 stateSet 中的每一个 state
        for (int state : stateSet) {
            // 如果 state_enabled 则 hasEnabledState 为 true
            if (state == android.R.attr.state_enabled) {
                // Example: for {state_enabled, state_pressed} both flags become true and the
                // method returns true; for {state_pressed} alone, or for an empty array, it
                // returns false.
                hasEnabledState = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                // 否则: 如果 state_focused 或 state_pressed 或 state_hovered 则 hasInteractiveState 为 true
                hasInteractiveState = true;
            }
        }

        // 当 有可适用状态 且 有 交互状态, 才返回 true
        return hasEnabledState && hasInteractiveState;
    }

    /** 获取 colorStateList 在指定状态下的颜色；启用时将其 alpha 加倍。 */
    @ColorInt
    public static int getRippleColor(@Nullable ColorStateList colorStateList, int[] state) {
        // A null list yields transparent; otherwise a state with no match falls back to the list's
        // default color.
        int color = colorStateList != null ? colorStateList.getColorForState(state, colorStateList.getDefaultColor()) : Color.TRANSPARENT;

        // With enabled set, a color with alpha 64 comes back with alpha 128. Alpha 160 would
        // double to 320, so it is capped at 255. The RGB parts are kept.
        return enabled ? doubleAlpha(color) : color;
    }

    /**
     * 将 alpha 加倍，最大为 255。
     */
    @TargetApi(21)
    @ColorInt
    public static int doubleAlpha(@ColorInt int color) {
        // 获取代表 color 的 alpha 的分量值, 将其 *2, 与 255 中取最小值, 保存到 color 中, 并返回
        return ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }
}
