/*
 * Robolectric test that PoliticaActivity's WebView loads the privacy policy page on open and that
 * its WebViewClient loads a followed link in the same view.
 */
package menuLateral;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.cga.madridturismo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import home.HomeActivityTest;

@RunWith(RobolectricTestRunner.class)
public class PoliticaActivityTest {

    @Test
    public void loadsThePolicyAndKeepsLinksInside() {
        WebView webView = HomeActivityTest.abrir(R.id.menu_politica, PoliticaActivity.class).findViewById(R.id.webview);
        assertEquals("https://app-docs.example/privacy_policy.html", shadowOf(webView).getLastLoadedUrl());
        // Calling the client directly stands in for a link tap; its return value is ignored and
        // only the last loaded URL is checked.
        shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "https://app-docs.example/terms.html");
        assertEquals("https://app-docs.example/terms.html", shadowOf(webView).getLastLoadedUrl());
    }
}
