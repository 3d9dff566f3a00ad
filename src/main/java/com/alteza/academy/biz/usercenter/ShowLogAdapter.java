/*
 * Lists log files by name for the settings log popup. Each row shows File.getName of the file at
 * its position. Rows are recycled through a ViewHolder stored as the row's tag. A null array is
 * shown as an empty list.
 */
package com.alteza.academy.biz.usercenter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.alteza.academy.R;

import java.io.File;

public class ShowLogAdapter extends BaseAdapter {
    private File[] files;
    private LayoutInflater inflater;

    public ShowLogAdapter(Context context, File[] files) {
        this.files = files;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return files != null ? files.length : 0;
    }

    public File getFile(int position) {
        return files != null ? files[position] : null;
    }

    @Override
    public Object getItem(int position) {
        return getFile(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, because the array has no ids of its own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.an, parent, false);
            viewHolder = new ViewHolder(convertView);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Reached only for positions below getCount, so files is non-null here.
        viewHolder.logfileName.setText(getFile(position).getName());
        return convertView;
    }

    class ViewHolder {
        @InjectView(R.id.ey)
        TextView logfileName;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

}
