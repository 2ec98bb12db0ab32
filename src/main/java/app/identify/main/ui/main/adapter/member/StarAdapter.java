/*
 * Shows a row of identical star images, one per count given at construction; every item uses the
 * same drawable, so binding has nothing to set per position.
 */
package app.identify.main.ui.main.adapter.member;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.identify.main.R;

/**
 * 评论星级适配器: one star per point of the comment's rating.
 */
public class StarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed at construction and never changed, so showing a different rating needs a new adapter.
     */
    private final int starCount;

    public StarAdapter(int starCount) {
        this.starCount = starCount;
    }

    @Override
    public int getItemCount() {
        return starCount;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView star = new ImageView(parent.getContext());
        star.setImageResource(R.drawable.pub_identify_4_comment_star);
        return new RecyclerView.ViewHolder(star) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }
}
