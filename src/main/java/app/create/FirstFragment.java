/*
 * Shows a wallpaper detail with the fragment_first layout, reporting whether the inherited
 * wallpaper is a video and its url.
 */
package app.create;

import com.kuqi.cmcm.R;
import com.tortazo.utils.ObjectUtil;

public class FirstFragment extends WallpaperDetailFragment2 {

    @Override
    public int layout() {
        return R.layout.fragment_first;
    }

    public boolean hasVideo() {
        // An empty wallpaper counts as having no video.
        if (ObjectUtil.isEmpty(wallpaper)) {
            return false;
        }
        return wallpaper.isVideo();
    }

    public String getUrl() {
        return wallpaper.url;
    }

}
