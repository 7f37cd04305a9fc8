/*
 * Builds grid cells that each show a logo loaded with Picasso from imgurl[position] and a caption
 * from Glob.allappname[position]. The cell count comes from itemname, so imgurl and the static
 * Glob array must be at least as long as itemname. Cells are filled only while a network is
 * connected or connecting; otherwise they keep the layout's defaults.
 */
package com.brabeno.mylovelockscreen;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * Grid rows pairing a remote logo (imgurl) with a name from Glob.allappname at the same position.
 */
public class Grid_Adapter_exit extends ArrayAdapter<String> {

	Bitmap bitmap;
	private Activity context;
	private String[] imgurl, itemname;

	/**
	 * Passing itemname to the superclass makes getCount equal itemname.length.
	 */
	public Grid_Adapter_exit(Activity context, String[] itemname, String[] imgurl) {
		super(context, R.layout.exit_grid, itemname);
		this.context = context;
		this.imgurl = imgurl;
		this.itemname = itemname;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();

		// A new row is inflated on every call; the recycled view argument is not reused.
		View rowview = inflater.inflate(R.layout.exit_grid, null, true);

		ImageView image = rowview.findViewById(R.id.iv_grid);

		TextView txt = rowview.findViewById(R.id.textview);
		if (isOnline()) {

			try {
				// Both callbacks are empty, so a failed load leaves the image unchanged. Any
				// exception here, such as an index past the end of imgurl, is swallowed and also
				// skips the caption below.
				Picasso.with(getContext()).load(imgurl[position]).into(image, new Callback() {
					@Override
					public void onSuccess() {

					}

					@Override
					public void onError() {

					}
				});
				// The caption comes from the static Glob array, not from the itemname array given
				// to this adapter.
				txt.setText(Glob.allappname[position]);
			} catch (Exception e) {
			}
		}


		return rowview;

	}

	/**
	 * Returns false when no active network exists.
	 */
	public boolean isOnline() {
		ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnectedOrConnecting();
	}


}
