/*
 * Feeds a RecyclerView from three parallel arrays. onCreateViewHolder inflates my_row, and the
 * holder looks up its image, title and num views once. onBindViewHolder then copies the element at
 * position from each array into those views. getItemCount uses the length of titles alone, so
 * images and nums must be at least as long, or binding a later row throws
 * ArrayIndexOutOfBoundsException.
 */
package com.Zaltafen.Sahih;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Shows row i of the parallel arrays: images[i], titles[i] and nums[i].
 */
public class CustomAdapter3 extends RecyclerView.Adapter<CustomAdapter3.MyViewHolder> {
    Context context;
    int[] images;
    String[] titles, nums;

    public CustomAdapter3(Context context, int[] images, String[] titles, String[] nums) {
        this.context = context;
        this.images = images;
        this.titles = titles;
        this.nums = nums;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself, while parent
        // still lets the row's layout params resolve.
        View view = LayoutInflater.from(context).inflate(R.layout.my_row, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.image.setImageResource(images[position]);
        holder.title.setText(titles[position]);
        holder.num.setText(nums[position]);
    }

    @Override
    public int getItemCount() {
        return titles.length;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title, num;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            num = itemView.findViewById(R.id.num);
        }
    }
}
