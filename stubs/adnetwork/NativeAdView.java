/*
 * Stand-in for the ad network's SDK, which is not here. It serves one plain native ad view that
 * shows as an ad; it loads nothing and reaches no network.
 */
package adnetwork;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class NativeAdView extends TextView {
    public NativeAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setBackgroundColor(0xFFFFD54F);
    }
}
