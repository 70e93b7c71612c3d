/*
 * Builds a three-column grid in code from one MediaStore query of image file paths sorted by
 * DATE_ADDED descending, and loads each cell with Picasso from the file. A tap wraps that single
 * path in a list, sets it as the RESULT_OK result and finishes.
 */
package com.prinezo.www.widget.me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

/**
 * Shows the device's images in a grid, newest first; tapping one returns its path as the result
 * ("select_result", a list of paths) and closes the screen.
 */
public class MultiImageSelectorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ArrayList<String> paths = new ArrayList<>();
        // Only the DATA column is asked for, so column 0 of each row is a file path; the query
        // runs on the main thread before the grid is shown.
        Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
        // A null cursor leaves the grid empty.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
            cursor.close();
        }
        final GridView grid = new GridView(this);
        grid.setNumColumns(3);
        // Resource id 0 is never used, because getView builds the ImageViews itself.
        grid.setAdapter(new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView image = convertView == null ? new ImageView(getContext()) : (ImageView) convertView;
                // Each cell is a third of the grid's current width, e.g. 360 px on a 1080 px grid.
                int size = parent.getWidth() / 3;
                image.setLayoutParams(new AbsListView.LayoutParams(size, size));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A recycled cell gets a new load; Picasso cancels the earlier request into the
                // same ImageView.
                Picasso.with(getContext()).load(new File(getItem(position))).into(image);
                return image;
            }
        });
        // The adapter was built on this same paths list, so position indexes both.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            ArrayList<String> selected = new ArrayList<>();
            selected.add(paths.get(position));
            // Always exactly one path, though the extra is a list.
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("select_result", selected));
            finish();
        });
        setContentView(grid);
    }
}
