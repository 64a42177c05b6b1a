/*
 * Checks under Robolectric that a MainActivity, launched and then destroyed, leaves its WebView at
 * the portal address and records that the view was destroyed.
 */
package in.welsadex.mconnectlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launchLoadsPortal() {
        // The lifecycle runs through destroy before either assertion, so both checks see the state
        // after teardown.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        WebView webView = activity.findViewById(R.id.webview);
        assertEquals("http://portal.example:85/", webView.getUrl());
        assertTrue(shadowOf(webView).wasDestroyCalled());
    }
}
