/*
 * Binds WallpaperTypeRes.Wallpaper items into the adapter_wallpaper row layout and gives the fixed
 * model id 2 for every position, whatever its index.
 */
package app.adapter;

import android.content.Context;

import com.zaldelix.wallpaper.api.models.WallpaperTypeRes;
import com.kuqi.cmcm.R;
import com.tortazo.databinding.ui.RecyclerViewAdapter;

public class WallpaperAdapter
          extends RecyclerViewAdapter<WallpaperTypeRes.Wallpaper> {
    public WallpaperAdapter(Context context) {
        super(context);
    }

    public int getModelId(int i) {
        return 2;
    }

    public int layout(int i) {
        return R.layout.adapter_wallpaper;
    }

}
