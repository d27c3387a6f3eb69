/*
 * Fills list rows from MessageRowItem objects. It inflates message_item_list only when no recycled
 * view is offered, and caches the row's child views in a ViewHolder through setTag. Each row shows
 * the first name, the message, a date and time split from one string, and a Base64 picture when
 * one is present.
 */
package com.raltalia.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class MessageListAdapter extends ArrayAdapter<MessageRowItem> {

	Context context;

	public MessageListAdapter(Context context, int resourceId, List<MessageRowItem> items) {
		super(context, resourceId, items);
		this.context = context;
	}

	/*private view holder class*/
	private class ViewHolder {
		TextView time;
		TextView date;
		TextView message;
		TextView name;
		ImageView icon;
		RelativeLayout header;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		MessageRowItem rowItem = getItem(position);
		LayoutInflater mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		ViewHolder holder;
		if (convertView == null) {
			convertView = mInflater.inflate(R.layout.message_item_list, null);
			holder = new ViewHolder();

			holder.name = (TextView) convertView.findViewById(R.id.receive_first_name);
			holder.message = (TextView) convertView.findViewById(R.id.receive_message);
			holder.icon = (ImageView) convertView.findViewById(R.id.receive_user);
			holder.date = (TextView) convertView.findViewById(R.id.receive_date);
			holder.time = (TextView) convertView.findViewById(R.id.receive_time);

			convertView.setTag(holder);
		} else
			holder = (ViewHolder) convertView.getTag();

		System.out.println("adapter class");

		holder.name.setText(rowItem.getFirst_name());
		// getDate() must contain a space: the part before the first space becomes the date and the
		// next part the time; without a space, index 1 is out of bounds.
		String date_and_time [] = rowItem.getDate().split(" ");
		holder.time.setText(date_and_time[1]);
		holder.date.setText(date_and_time[0]);
		holder.message.setText(rowItem.getMessage());

		// check string length
		if (rowItem.getImage_String().length() > 20){
			
			byte[] decodedString = Base64.decode(rowItem.getImage_String(), Base64.DEFAULT);
			// decodeByteArray returns null for bytes it cannot decode, which leaves the icon
			// visible but empty.
			Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
			holder.icon.setImageBitmap(decodedByte);
			holder.icon.setVisibility(View.VISIBLE);
		}
		else
		{	
			holder.icon.setVisibility(View.GONE);
		}

		return convertView;
	}
}
