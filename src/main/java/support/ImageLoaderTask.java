package support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.net.URL;

/**
 * This class is a support class in order to download images from Internet.
 */
public class ImageLoaderTask extends AsyncTask {

	/**
	 * A reference to app context
	 */
	private Context context;
	
	/**
	 * The ImageView where the image will be display
	 */
	private ImageView imageView;

	/**
	 * Constructor
	 * 
	 * @param context
	 * 		Reference to the application context
	 * @param imageView
	 * 		The ImageView where the image will be displayed
	 */
	public ImageLoaderTask( Context context, ImageView imageView ) {
		this.context = context;
		this.imageView = imageView;
	}
	

	/**
	 * Download the bitmap from the URL provided
	 * 
	 * @param url
	 * 		An URL
	 * 
	 * @return The Bitmap downloaded from the URL
	 */
	protected Bitmap downloadBitmap( String... url ) {

		String imageURL = url[0];

		Bitmap bitmap = null;

		try {
			URL finalURL = new URL( imageURL );
			
			bitmap = BitmapFactory.decodeStream( finalURL.openStream() );
		} catch ( Exception e ) {
			Log.e( context.getResources().getString( R.string.generic_error_offer ), String.valueOf( e.getMessage() ) );
			e.printStackTrace();
		}

		return bitmap;
	}

	/**
	 * Show the Bitmap in the ImageView
	 * 
	 * @param bitmap
	 * 		The downloaded Bitmap
	 */
	protected void showBitmap( Bitmap bitmap ) {
		imageView.setImageBitmap( bitmap );
	}

	@Override
	protected Object doInBackground( Object[] params ) {

		return downloadBitmap( ( String[] ) params );
	}

	@Override
	protected void onPostExecute( Object result ) {
		showBitmap( ( Bitmap ) result );
	}
}
