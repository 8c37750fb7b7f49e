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

/**
 * Shows the licence syllabus page in a WebView with a progress bar. Back steps through the page
 * history before closing.
 */
public class Temario extends Activity {
	WebView mWebView;
	private ProgressBar barraProgreso;
	final Activity activity = this;


	/** Called when the activity is first created. */
	@SuppressLint({ "SetJavaScriptEnabled", "SetJavaScriptEnabled" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws.
		getWindow().requestFeature(Window.FEATURE_PROGRESS);
		setContentView(R.layout.actividadwebley);

		//Define el webView.
		mWebView = (WebView)findViewById(R.id.webview);
		mWebView.getSettings().setJavaScriptEnabled(true);//Habilita el JavaScript en el WebView.
		mWebView.getSettings().setSupportZoom(true);
		// Con esto el fondo del webView es Transparente.
		mWebView.setBackgroundColor(0x00000000);

		mWebView.loadUrl("http://app.cazaapp.example/cazareclamo/legislacionnacional/temariolicencias.php");


		mWebView.setWebViewClient(new verMiWeb());

		//Define la barra de progreso.
		barraProgreso = (ProgressBar) findViewById(R.id.progressBar);  
		//Define un WebChromeClient personalizado para que muestre el progreso de la web.
		mWebView.setWebChromeClient(new WebChromeClient() {
			public void onProgressChanged(WebView view, int progress) {
				// The bar is reset to 0 and then raised by progress, so it shows exactly the
				// reported value rather than a running sum.
				barraProgreso.setProgress(0);
				barraProgreso.setVisibility(View.VISIBLE);
				// The window progress scale runs from 0 to 10000, so page progress is multiplied
				// by 100. For example, 80% becomes 8000.
				Temario.this.setProgress(progress * 100);
				barraProgreso.incrementProgressBy(progress);
				// The bar is hidden once loading reaches 100, and shown again when a new load
				// reports progress.
				if (progress == 100) {
					barraProgreso.setVisibility(View.GONE);
				}
			} });     

	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	// Para que siga en la misma Web cuando haces click en el Layout.
	public class verMiWeb extends WebViewClient {
		public boolean shoulOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}
	}


	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean handled = false;

		if (event.getAction() == KeyEvent.ACTION_DOWN)
		{
			switch (keyCode)
			{
			case KeyEvent.KEYCODE_BACK: 
				// Back first walks back through pages visited in this WebView. It closes the
				// activity only when there is no history left, and the key is always consumed
				// here.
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
