/*
 * Shows a remote page of hunting law in a WebView. A progress bar is visible during loading and
 * hidden at 100 percent. The back key steps through the WebView's history before it closes the
 * activity. onCreate sets the mWebView and barraProgreso fields, which the Chrome client callback
 * and onKeyDown then use.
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

public class Galicia_LeyCaza extends Activity
{

    WebView mWebView;
    final Activity activity = this;
    private ProgressBar barraProgreso;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // This must come before setContentView; requesting a window feature after the content is
	    // set throws.
	    requestWindowFeature(Window.FEATURE_PROGRESS);
	    setContentView(R.layout.actividadwebley);


	    mWebView = (WebView) findViewById(R.id.webview);
	    mWebView.getSettings().setJavaScriptEnabled(true);
	    mWebView.getSettings().setSupportZoom(true);
	    mWebView.setBackgroundColor(0x00000000);
	    // Loading starts here, before the clients are attached; the progress listener is set a few
	    // lines later.
	    mWebView.loadUrl("http://app.example/cazareclamo/legislacionautonomica/galicia/LeyCazaGalicia.php");
	    mWebView.setWebViewClient(new WebViewClient());

    	barraProgreso = (ProgressBar)findViewById(R.id.progressBar);

    	// The WebChromeClient supplies load progress; the WebViewClient set above keeps navigation
    	// inside this view.
    	mWebView.setWebChromeClient(new WebChromeClient() {
    		 
    		  public void onProgressChanged(WebView view, int incrementador) {
    		    // Resetting to 0 before incrementing by the reported value makes the bar equal
    		    // that value. For example, a report of 70 leaves the bar at 70, not at the
    		    // previous value plus 70.
    		    barraProgreso.setProgress(0);
    		    barraProgreso.setVisibility(View.VISIBLE);
    		 
    		    // Scales 0..100 to the window progress range 0..10000, so 100 becomes 10000.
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
                // If there is history, the WebView goes back a page; otherwise the activity
                // closes.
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

        // Keys other than back, and any non-down action, are left to the default handler.
        return super.onKeyDown(keyCode, event);
    }
	}
