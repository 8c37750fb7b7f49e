package brilazo.cazareclamoapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

/**
 * Base of the page screens that only show one page of the app's site: a WebView with a progress
 * bar, as in Galicia. Each screen gives its address. The back key walks the WebView history before
 * closing the activity.
 */
public abstract class PaginaWeb extends Activity {

	WebView mWebView;
	private ProgressBar barraProgreso;
	private final String direccion;

	protected PaginaWeb(String direccion) {
		this.direccion = direccion;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.actividadwebley);

		mWebView = (WebView) findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.getSettings().setSupportZoom(true);
		mWebView.setBackgroundColor(0x00000000);
		mWebView.loadUrl(direccion);
		mWebView.setWebViewClient(new WebViewClient());

		barraProgreso = (ProgressBar) findViewById(R.id.progressBar);
		mWebView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int incrementador) {
				barraProgreso.setProgress(0);
				barraProgreso.setVisibility(View.VISIBLE);
				setProgress(incrementador * 100);
				barraProgreso.incrementProgressBy(incrementador);
				if (incrementador == 100)
					barraProgreso.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
			if (mWebView.canGoBack()) {
				mWebView.goBack();
			} else {
				finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
