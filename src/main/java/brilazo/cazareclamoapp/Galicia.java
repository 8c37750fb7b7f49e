/*
 * Shows a remote web page in a WebView. A progress bar tracks the page load and hides itself when
 * loading completes. The back key walks the WebView's history first and closes the activity only
 * when there is no page to return to. The progress callback and the key handler share the mWebView
 * and barraProgreso fields set in onCreate.
 */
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

public class Galicia extends Activity
{

    WebView mWebView;
    final Activity activity = this;
    private ProgressBar barraProgreso;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Window features must be requested before setContentView, or Android throws.
	    // FEATURE_PROGRESS enables the title-bar progress that setProgress drives.
	    requestWindowFeature(Window.FEATURE_PROGRESS);
	    setContentView(R.layout.actividadwebley);
       

		       mWebView = (WebView) findViewById(R.id.webview);
		       mWebView.getSettings().setJavaScriptEnabled(true);
		       mWebView.getSettings().setSupportZoom(true);
		       // 0x00000000 is ARGB with zero alpha, so the layout behind shows through the page.
		       mWebView.setBackgroundColor(0x00000000);
		       mWebView.loadUrl("http://app.example/cazareclamo/ordenveda/galicia.php");
		       // With a plain WebViewClient set, links load inside this WebView instead of handing
		       // off to an external browser.
		       mWebView.setWebViewClient(new WebViewClient());
		       
	        	barraProgreso = (ProgressBar)findViewById(R.id.progressBar);
	        	
	        	mWebView.setWebChromeClient(new WebChromeClient() {
	        		 
	        		  // incrementador runs from 0 to 100. The bar is reset to 0 and then
	        		  // incremented by that amount, so it shows the absolute percentage. Window
	        		  // progress uses 0..10000, hence the multiplication: 45 becomes 4500.
	        		  public void onProgressChanged(WebView view, int incrementador) {
	        		    barraProgreso.setProgress(0);
	        		    barraProgreso.setVisibility(View.VISIBLE);
	        		 
	        		    setProgress(incrementador * 100);
	        		    barraProgreso.incrementProgressBy(incrementador);
	        		 
	        		    if(incrementador == 100)         
	        		      barraProgreso.setVisibility(View.GONE);
	        		  }
	        		});
	        	}

		
	@Override
	public void onDestroy() {
        super.onDestroy();
    }

    //codigo para volver atras con el boton volver
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (event.getAction() == KeyEvent.ACTION_DOWN)
        {
            switch (keyCode)
            {
            case KeyEvent.KEYCODE_BACK:
                // Returns true in both branches so the system does not run its own back handling
                // as well.
                if (mWebView.canGoBack())
                {
                    mWebView.goBack();
                }
                else
                {
                    finish();
                }
                return true;
            }
        }

        // Any other key, or a non-down action, falls through to the default Activity handling.
        return super.onKeyDown(keyCode, event);
    }
	}
