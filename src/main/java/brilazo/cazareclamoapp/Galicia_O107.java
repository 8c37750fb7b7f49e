/*
 * Shows a remote legal text page in a WebView. Load progress is mirrored both in an in-layout
 * ProgressBar and in the window's title progress. The back key first walks the WebView's page
 * history. onCreate must run before any callback, because the progress callback and onKeyDown rely
 * on the mWebView and barraProgreso fields it sets.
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

public class Galicia_O107 extends Activity
{

    WebView mWebView;
    final Activity activity = this;
    private ProgressBar barraProgreso;
	 
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    // Requested before setContentView, as Android requires, so that setProgress below has a
	    // window progress bar to drive.
	    requestWindowFeature(Window.FEATURE_PROGRESS);
	    setContentView(R.layout.actividadwebley);
       

		       mWebView = (WebView) findViewById(R.id.webview);
		       mWebView.getSettings().setJavaScriptEnabled(true);
		       // Zoom support lets pinch gestures scale the loaded page.
		       mWebView.getSettings().setSupportZoom(true);
		       mWebView.setBackgroundColor(0x00000000);
		       mWebView.loadUrl("http://app.example/cazareclamo/legislacionautonomica/galicia/O1_07.php");
		       // The default WebViewClient keeps followed links inside this activity, which is
		       // what gives canGoBack a history to walk.
		       mWebView.setWebViewClient(new WebViewClient());

		       
	        	barraProgreso = (ProgressBar)findViewById(R.id.progressBar);
	        	
	        	mWebView.setWebChromeClient(new WebChromeClient() {
	        		 
	        		  public void onProgressChanged(WebView view, int incrementador) {
	        		    // The bar is reset and then incremented by the reported percentage, so it
	        		    // ends up at that percentage. A report of 30 leaves it at 30.
	        		    barraProgreso.setProgress(0);
	        		    barraProgreso.setVisibility(View.VISIBLE);
	        		 
	        		    // Window progress runs from 0 to 10000, so a report of 30 becomes 3000.
	        		    setProgress(incrementador * 100);
	        		    barraProgreso.incrementProgressBy(incrementador);
	        		 
	        		    // Only an exact report of 100 hides the bar. Later reports below 100 make
	        		    // it visible again.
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
                // Back navigates the WebView's history while it has any, and only then finishes
                // the activity; true marks the key as handled.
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
