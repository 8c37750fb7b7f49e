/*
 * Displays a single remote page in a WebView with JavaScript and zoom support. Progress is
 * mirrored into the window progress feature and a layout ProgressBar that disappears at 100. Back
 * key presses go back through the visited pages before the activity closes.
 */
package brilazo.cazareclamoapp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class Valencia extends Activity {
	WebView mWebView;
	private ProgressBar barraProgreso;
	final Activity activity = this;


	/** Called when the activity is first created. */
	@SuppressLint({ "SetJavaScriptEnabled", "SetJavaScriptEnabled" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requested before setContentView, as window features cannot be added after the content is
		// set.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.actividadwebley);

		//Define el webView.
		mWebView = (WebView)findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);//Habilita el JavaScript en el WebView.
		mWebView.getSettings().setSupportZoom(true);
		// Con esto el fondo del webView es Transparente.
		mWebView.setBackgroundColor(0x00000000);

		mWebView.loadUrl("http://app.cazaapp.example/cazareclamo/ordenveda/valencia.php");
		// A default WebViewClient keeps navigation inside this WebView instead of launching a
		// browser.
		mWebView.setWebViewClient(new WebViewClient());


		//Define la barra de progreso.
		barraProgreso = (ProgressBar) findViewById(R.id.progressBar);  
		//Define un WebChromeClient personalizado para que muestre el progreso de la web.
		mWebView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				barraProgreso.setProgress(0);
				barraProgreso.setVisibility(View.VISIBLE);
				// Window progress uses 0 to 10000, so page progress 100 times 100 fills it.
				Valencia.this.setProgress(progress * 100);
				// The bar is set to 0 and then raised by the progress, so each call shows the
				// current value instead of a running total.
				barraProgreso.incrementProgressBy(progress);
				if (progress == 100) {
					barraProgreso.setVisibility(View.GONE);
				}
			} });       

	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;

		// Only the key-down action is handled here; key-up and other keys fall through to the
		// default handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN)
		{
			switch (keyCode)
			{
			case KeyEvent.KEYCODE_BACK: 
				if (mWebView.canGoBack()) {
					mWebView.goBack();
				} else {
					finish();
				}
				handled = true;
				break;  
			}
		}
		if (handled)
		{
			return true;
		}
		else
		{
			return super.onKeyDown(keyCode, event);
		}
	}


}
