/*
 * Shows a remote legal text page inside a WebView. The page's load progress drives a ProgressBar
 * in the layout and the window's title progress. Pressing back steps back through pages opened
 * inside the view before closing the activity. onCreate sets the mWebView and barraProgreso
 * fields, which the progress callback and onKeyDown read.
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

public class Galicia_O2302 extends Activity
{

    WebView mWebView;
    final Activity activity = this;
    private ProgressBar barraProgreso;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Must precede setContentView; once the content is set, requesting a feature throws.
	    requestWindowFeature(Window.FEATURE_PROGRESS);
	    setContentView(R.layout.actividadwebley);
       

		       mWebView = (WebView) findViewById(R.id.webview);
		       mWebView.getSettings().setJavaScriptEnabled(true);
		       mWebView.getSettings().setSupportZoom(true);
		       // A zero ARGB value makes the WebView's own background fully transparent.
		       mWebView.setBackgroundColor(0x00000000);
		       mWebView.loadUrl("http://app.example/cazareclamo/legislacionautonomica/galicia/O23_02.php");
		       // Without this client, tapping a link would leave this WebView for another app, and
		       // the back-key history would stay empty.
		       mWebView.setWebViewClient(new WebViewClient());

		       
	        	barraProgreso = (ProgressBar)findViewById(R.id.progressBar);
	        	
	        	mWebView.setWebChromeClient(new WebChromeClient() {
	        		 
	        		  public void onProgressChanged(WebView view, int incrementador) {
	        		    // Each callback rebuilds the bar from 0 and adds the reported value, so
	        		    // the bar shows that value rather than a running sum. A report of 60 shows
	        		    // 60.
	        		    barraProgreso.setProgress(0);
	        		    barraProgreso.setVisibility(View.VISIBLE);
	        		 
	        		    // Maps 0..100 onto the window progress scale of 0..10000, so 60 becomes
	        		    // 6000.
	        		    setProgress(incrementador * 100);
	        		    barraProgreso.incrementProgressBy(incrementador);
	        		 
	        		    // Only the final report of 100 hides the bar; any later load makes it
	        		    // visible again.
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
                // While the WebView has history, back goes one page back in it; with none left,
                // the activity finishes. In both cases the key is consumed.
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

        return super.onKeyDown(keyCode, event);
    }
	}
