/*
 * Shows one web portal in an AdvancedWebView, with a loading overlay while pages load and a
 * no-network overlay with a retry button when a page fails. The page callbacks toggle these
 * overlays and share error_url: onPageError records the failing address, while loading, starting
 * or finishing a page clears it. The retry button reloads that recorded address. Back walks web
 * history except on the start page.
 */
package in.welsadex.mconnectlite;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import im.delight.android.webview.AdvancedWebView;

public class MainActivity extends AppCompatActivity implements AdvancedWebView.Listener,View.OnClickListener{

    private AdvancedWebView mWebView;
    private View loadingView;
    private View btn_tryagain;
    private View noNetworkView;
    /**
     * Address of the last failed page, used by retry; null means there is nothing to retry.
     */
    private String error_url = null;

    @Override
    public void onBackPressed() {
        // On the start page, back leaves the app instead of walking the history
        if(!"http://portal.example:85/".equals(mWebView.getUrl())){
            if (mWebView.canGoBack()) {
                mWebView.goBack();
            } else {
                super.onBackPressed();
            }
        }else{
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mWebView = findViewById(R.id.webview);
        mWebView.dispatchWindowFocusChanged(true);

        loadingView = findViewById(R.id.loadingView);
        noNetworkView = findViewById(R.id.noNetworkView);
        btn_tryagain = findViewById(R.id.btn_tryAgain);
        btn_tryagain.setOnClickListener(this);


        loadingView.setVisibility(View.VISIBLE);
        mWebView.setCookiesEnabled(true);
        // Set before the first load so that load's callbacks already reach this activity.
        mWebView.setListener(this, this);
        loadUrl("http://portal.example:85/");

    }

    @Override
    protected void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }

    private void loadUrl(String url) {
        mWebView.loadUrl(url);
        // Cleared after starting the load so an earlier failure is not retried.
        error_url = null;
    }

    @Override
    public void onClick(View v) {
        // With no recorded failure, retry shows a toast instead of loading.
        if(v == btn_tryagain){
            if(error_url != null)
                loadUrl(error_url);
            else
                Toast.makeText(this,"Invalid Url",Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onPageStarted(String url, Bitmap favicon) {
        System.out.println("### Url : "+url);
        loadingView.setVisibility(View.VISIBLE);
        noNetworkView.setVisibility(View.GONE);
        error_url = null;
    }

    @Override
    public void onPageFinished(String url) {
        loadingView.setVisibility(View.GONE);
        error_url = null;
    }

    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        error_url = failingUrl;
        // The loading overlay is left as is here; only onPageFinished hides it.
        noNetworkView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }

    @Override
    public void onExternalPageRequest(String url) {

    }
}
