/*
 * Loads a fixed web page into a WebView shown under the toolbar and ad banner.
 */
package menuLateral;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cga.madridturismo.R;

import home.BaseActivity;

import utils.Utils;

public class PoliticaActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.politica);
		
		setAdView();
		
		setToolbar(true, R.color.colorPrimary, true);
		
		setViews();
	}
	
	private void setViews(){
		WebView webView = findViewById(R.id.webview);
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return false;
			}
		});
		webView.loadUrl("https://app-docs.example/privacy_policy.html");
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// The default back handling runs first, then Utils.closeActivity is given this activity.
		Utils.closeActivity(this);
	}
}
