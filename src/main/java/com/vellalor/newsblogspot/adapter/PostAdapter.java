/*
 * Shows Guide posts as list_item rows with the title, the tag-free text of the HTML content, and
 * the first image from that content loaded by Glide. A tap starts DetailActivity with the row
 * position, then hands the host Activity to whichever VellalorIntertitial method
 * SettingsAlien.SELECT_ADS names. The static items list is the searchable source. The static
 * mFilteredList is what is displayed. getFilter's Filter narrows mFilteredList on a worker thread,
 * and its publishResults swaps the list in and refreshes the rows.
 */
package com.vellalor.newsblogspot.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellalor.alienads.VellalorIntertitial;
import com.vellalor.newsblogspot.R;
import com.vellalor.newsblogspot.config.SettingsAlien;
import com.vellalor.newsblogspot.item.Guide;
import com.vellalor.newsblogspot.ui.DetailActivity;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostViewHolder> {
    private final Context context;
    /**
     * These lists are class-wide, not per instance. Any PostAdapter built later repoints them, and
     * other classes can read them directly.
     */
    public static ArrayList<Guide> mFilteredList , items;
    public static String LINK_IMAGE = "";
    public static String LINK_GIF ="";
    public static String width;
    public static String height;


    /**
     * mFilteredList and items begin as one shared object, so the first display is the unfiltered
     * list. The context given here must be an Activity, because the ad calls cast it.
     */
    public PostAdapter(Context context, ArrayList<Guide> items) {
        this.context = context;
        this.items = items;
        mFilteredList = items;
    }

    @Override
    public PostViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(context).inflate(R.layout.list_item, viewGroup, false);
        return new PostViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PostViewHolder holder, final int position) {
        // The row's position is read from the displayed subset, not the full items list.
        Guide guide = mFilteredList.get(position);

        holder.postTitle.setText(guide.getTitle());

        // text() gives the content with all markup removed, so a body holding only an image shows
        // an empty description.
        Document htmlDoc = Jsoup.parse(guide.getContent());
        holder.txtDes.setText(htmlDoc.text());
        Elements img = htmlDoc.select("img");
            // Only the src of the first img is loaded. With no img, Glide gets no source and shows
            // the placeholder, which also replaces any earlier request on a recycled ImageView.
            try{
                String src = img.isEmpty() ? null : img.get(0).attr("src");
                Glide.with(context)
                        .load(src)
                        .placeholder(R.drawable.iconapp)
                        .into(holder.postImage);

            }catch (Exception e){
                // Only the stack trace is printed; binding goes on to set the click listener.
                e.printStackTrace();
            }
        // Rebuilt on every bind. Because notifyDataSetChanged runs after each filter pass, the
        // captured position matches the list being shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(context, DetailActivity.class);
                // The value passed is the index in mFilteredList at bind time.
                intent.putExtra("position", position);
                context.startActivity(intent);
                    // Each branch needs SELECT_ADS to be non-null and equal to the exact literal.
                    // When nothing matches, the detail screen opens with no ad. ADMOB is the only
                    // branch that passes the keyword settings.
                    if (SettingsAlien.SELECT_ADS.equals("ADMOB")){
                        VellalorIntertitial.ShowIntertitialAdmob((Activity) context,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_INTER,
                                SettingsAlien.BACKUP_ADS_INTER,
                                SettingsAlien.INTERVAL,
                                SettingsAlien.HIGH_PAYING_KEYWORD1,
                                SettingsAlien.HIGH_PAYING_KEYWORD2,
                                SettingsAlien.HIGH_PAYING_KEYWORD3,
                                SettingsAlien.HIGH_PAYING_KEYWORD4,
                                SettingsAlien.HIGH_PAYING_KEYWORD5);
                    } else if (SettingsAlien.SELECT_ADS.equals("APPLOVIN-D")){
                        VellalorIntertitial.ShowIntertitialApplovinDis((Activity) context,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_INTER,
                                SettingsAlien.BACKUP_ADS_INTER,
                                SettingsAlien.INTERVAL);
                    } else if (SettingsAlien.SELECT_ADS.equals("APPLOVIN-D-NB")){
                        // Same method and arguments as the APPLOVIN-D branch. APPLOVIN-M-NB below
                        // mirrors APPLOVIN-M the same way.
                        VellalorIntertitial.ShowIntertitialApplovinDis((Activity) context,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_INTER,
                                SettingsAlien.BACKUP_ADS_INTER,
                                SettingsAlien.INTERVAL);
                    } else if (SettingsAlien.SELECT_ADS.equals("APPLOVIN-M")){
                        VellalorIntertitial.ShowIntertitialApplovinMax((Activity) context,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_INTER,
                                SettingsAlien.BACKUP_ADS_INTER,
                                SettingsAlien.INTERVAL);
                    } else if (SettingsAlien.SELECT_ADS.equals("APPLOVIN-M-NB")){
                        VellalorIntertitial.ShowIntertitialApplovinMax((Activity) context,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_INTER,
                                SettingsAlien.BACKUP_ADS_INTER,
                                SettingsAlien.INTERVAL);
                    } else if (SettingsAlien.SELECT_ADS.equals("IRON")){
                        VellalorIntertitial.ShowIntertitialIron((Activity) context,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_INTER,
                                SettingsAlien.BACKUP_ADS_INTER,
                                SettingsAlien.INTERVAL);
                    } else if (SettingsAlien.SELECT_ADS.equals("MOPUB")){
                        VellalorIntertitial.ShowIntertitialMopub((Activity) context,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_INTER,
                                SettingsAlien.BACKUP_ADS_INTER,
                                SettingsAlien.INTERVAL);
                    } else if (SettingsAlien.SELECT_ADS.equals("STARTAPP")){
                        VellalorIntertitial.ShowIntertitialSartApp((Activity) context,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_INTER,
                                SettingsAlien.BACKUP_ADS_INTER,
                                SettingsAlien.INTERVAL);
                    } else if (SettingsAlien.SELECT_ADS.equals("FACEBOOK")){
                        VellalorIntertitial.ShowIntertitialFAN((Activity) context,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_INTER,
                                SettingsAlien.BACKUP_ADS_INTER,
                                SettingsAlien.INTERVAL);
                    } else if (SettingsAlien.SELECT_ADS.equals("UNITY")){
                        VellalorIntertitial.ShowIntertitialUnity((Activity) context,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_INTER,
                                SettingsAlien.BACKUP_ADS_INTER,
                                SettingsAlien.INTERVAL);
                    } else if (SettingsAlien.SELECT_ADS.equals("GOOGLE-ADS")){
                        VellalorIntertitial.ShowIntertitialGoogleAds((Activity) context,
                                SettingsAlien.SELECT_BACKUP_ADS,
                                SettingsAlien.MAIN_ADS_INTER,
                                SettingsAlien.BACKUP_ADS_INTER,
                                SettingsAlien.INTERVAL);

                    }
            }
        });
    }

    @Override
    public int getItemCount() {
        // If mFilteredList is null, the list has zero rows.
        return (null != mFilteredList ? mFilteredList.size() : 0);
    }


    /**
     * Finds the image, title and description views once per inflated row, so rebinding only
     * changes their contents.
     */
    public class PostViewHolder extends RecyclerView.ViewHolder {
        TextView postTitle, txtDes;
        ImageView postImage;

        public PostViewHolder(View itemView) {

            super(itemView);

            postImage = itemView.findViewById(R.id.postImage);
            postTitle = itemView.findViewById(R.id.postTitle);
            txtDes = itemView.findViewById(R.id.txtDes);

        }
    }


    /**
     * Returns a fresh Filter each time. Android runs performFiltering off the main thread and then
     * publishResults on it.
     */
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {

                // A null charSequence would throw here. An empty one skips the search.
                String charString = charSequence.toString();
                String query = charString.toLowerCase();
                ArrayList<Guide> result;

                if (charString.isEmpty()) {

                    // The full list object is returned as is, not copied.
                    result = items;
                } else {

                    ArrayList<Guide> filteredList = new ArrayList<>();

                    // Every pass re-parses each item's HTML content, so long lists or large bodies
                    // make typing slower.
                    for (Guide guide : items) {

                        // Title and the content's text (not its tags) are compared lowercase;
                        // the label is compared as is.
                        if (guide.getTitle().toLowerCase().contains(query)||Jsoup.parse(guide.getContent()).text().toLowerCase().contains(query) || guide.getLabel().contains(charString)) {

                            // Example with query "Sport": the title "sport today" matches in
                            // lowercase, and the label "Sport" matches exactly. The label "sport"
                            // alone does not match, because the label is compared against the
                            // original query.
                            filteredList.add(guide);
                        }
                    }

                    result = filteredList;
                }

                // Only publishResults sets mFilteredList, on the main thread, before refreshing.
                FilterResults filterResults = new FilterResults();
                // Only values is filled in; publishResults reads nothing else.
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // performFiltering stores an ArrayList<Guide> in values, so the cast holds.
                mFilteredList = (ArrayList<Guide>) filterResults.values;
                // Redraws every row, since no per-row changes are worked out.
                notifyDataSetChanged();
            }
        };
    }
}
