/*
 * Lists saved jpg, jpeg and png images from the PIP Photo folder under public Pictures in a
 * two-column grid, newest first. loadFiles rebuilds fileItems, whose favorite flags drive each
 * row's checkbox, and attaches a new FileAdapter that reads that list directly. selectionMode
 * switches every row between a checkbox and a delete button. Back press first leaves selection
 * mode; otherwise it shows an interstitial and finishes once that completes. The banner ad follows
 * the activity lifecycle through BannerAdManager.
 */
package com.zenlavo.textonphoto.pipphoto.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zenlavo.picinpic.R;

import ads.BannerAdManager;
import ads.InterstitialAdManager;
import app.listener.DeleteImageClickListener;
import app.listener.FileItemCheckListener;
import app.listener.FileItemClickListener;
import app.listener.FileLongPressListener;
import app.favorite.model.FavoriteItem;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;

public class MyFileActivity extends AppCompatActivity {
    @BindView(R.id.imgdelete)
    public ImageView imgdelete;
    public FileAdapter adapter;
    /**
     * When true, rows show checkboxes instead of delete buttons; onBackPressed turns it back off.
     */
    public boolean selectionMode = false;
    @BindView(R.id.Rvfilelist)
    public RecyclerView Rvfilelist;
    @BindView(R.id.tvNoFile)
    public TextView tvNoFile;
    /**
     * FileAdapter indexes this list by position, so any change needs a notify call or a new
     * adapter before rows are bound again.
     */
    public ArrayList<FavoriteItem> fileItems = new ArrayList<FavoriteItem>();

    public void loadFiles() {
        fileItems.clear();

        String imageSavePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() ;
        File newfile = new File(imageSavePath + "/PIP Photo/");
        // mkdirs creates the folder if needed so listFiles reads an empty folder. A null result,
        // when the folder cannot be read, only shows the empty message and skips the adapter.
        newfile.mkdirs();
        File[] files = newfile.listFiles(new FilenameFilter() {

            @Override
            public boolean accept(File dir, String name) {
                // Matching is case-sensitive, so a file ending in .JPG is left out.
                return name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png");
            }
        });
        if(files==null) {
            tvNoFile.setVisibility(View.VISIBLE);
            return;
        }

        if (files.length > 0) {
            try {
                // Newest files first
                if(files.length>1)
                    Arrays.sort(files, new Comparator<File>() {
                        @Override
                        public int compare(final File object1, final File object2) {
                            // A later modification time sorts first. For example, times 9 and 5
                            // compare as -1, so the file with 9 leads. Equal times return 0 and
                            // keep their listed order, since the object sort is stable.
                            if (object1.lastModified() > object2.lastModified()) {
                                return -1;
                            } else if (object1.lastModified() < object2.lastModified()) {
                                return 1;
                            } else {
                                return 0;
                            }
                        }
                    });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Every item starts with favorite false, so no checkbox is ticked after a load.
        for (File file : files) {
            FavoriteItem item = new FavoriteItem();
            item.file = file;
            item.favorite = false;
            fileItems.add(item);
        }

        // A new layout manager and adapter are set on each call, so a repeated loadFiles rebuilds
        // the whole grid.
        Rvfilelist.setLayoutManager(new GridLayoutManager(MyFileActivity.this, 2));
        Rvfilelist.setHasFixedSize(true);
        adapter = new FileAdapter(MyFileActivity.this);
        Rvfilelist.setAdapter(adapter);
        // tvNoFile is made visible when the folder holds no matching images.
        if(fileItems.size()==0)
            tvNoFile.setVisibility(View.VISIBLE);
    }

    public class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        public final MyFileActivity activity = MyFileActivity.this;

        public LayoutInflater inflater;

        public FileAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.filelistitem, parent, false);
            return new FileViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
            // The whole bind sits in a try, so a failure in one row is printed and leaves that row
            // partly bound. For example, FileProvider throws for a file outside its configured
            // roots.
            FileViewHolder holder = (FileViewHolder) viewHolder;
            try {
                MyFileActivity activity = MyFileActivity.this;
                String packageName = activity.getPackageName();
                // The content Uri authority is the package name plus .fileProvider, which has to
                // match the provider declared for this app.
                Glide.with(MyFileActivity.this)
                        .load(FileProvider.getUriForFile(activity, packageName + ".fileProvider", fileItems.get(position).file))
                        .into(holder.thumbnail);
                // Listeners capture the position at bind time and are replaced on each rebind.
                holder.thumbnail.setOnClickListener(new FileItemClickListener(this, position));
                // Every row follows the one selectionMode flag, so toggling it needs
                // notifyDataSetChanged to refresh the visible rows.
                if (selectionMode) {
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.deleteView.setVisibility(View.GONE);
                } else {
                    holder.checkBox.setVisibility(View.GONE);
                    holder.deleteView.setVisibility(View.VISIBLE);
                }
                // A row's checkbox state comes from its item's favorite flag; the listener of the
                // row's previous binding is dropped first, so setChecked changes no other item.
                holder.checkBox.setOnCheckedChangeListener(null);
                if (fileItems.get(position).favorite) {
                    holder.checkBox.setChecked(true);
                } else {
                    holder.checkBox.setChecked(false);
                }
                holder.checkBox.setOnCheckedChangeListener(new FileItemCheckListener(this, position));
                holder.deleteView.setOnClickListener(new DeleteImageClickListener(this, position, activity));
                holder.thumbnail.setOnLongClickListener(new FileLongPressListener(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return fileItems.size();
        }

        public class FileViewHolder extends RecyclerView.ViewHolder {
            public ImageView thumbnail;
            public RelativeLayout deleteView;
            public CheckBox checkBox;
            public FileViewHolder(View itemView) {
                super(itemView);
                thumbnail = (ImageView) itemView.findViewById(R.id.imgShape);
                deleteView = (RelativeLayout) itemView.findViewById(R.id.imgdelete);
                // The checkbox is looked up by an id from com.karumi.dexter.R rather than this
                // app's R.
                checkBox = (CheckBox) itemView.findViewById(com.karumi.dexter.R.id.checkbox);
            }
        }
    }

    @Override
    public void onBackPressed() {

        // In selection mode, back leaves selection, hides imgdelete and rebinds every row so the
        // delete buttons return; favorite flags keep their values.
        if (selectionMode) {
            selectionMode = false;
            imgdelete.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        } else {
            // Outside selection mode the activity finishes only when the interstitial callback
            // reaches onComplete.
            InterstitialAdManager.getInstance().showInterstitial(this, new InterstitialAdManager.InterstitialCallback() {
                @Override
                public void onComplete() {
                    finish();
                }
            });

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_file);
        ButterKnife.bind(this);
        // loadFiles must follow ButterKnife.bind, since it uses the bound Rvfilelist and tvNoFile.
        loadFiles();
        BannerAdManager.getInstance().showBanner(this);
    }

    @Override
    public void onDestroy() {
        // The banner is destroyed before super.onDestroy, matching pause before super.onPause and
        // resume after super.onResume.
        BannerAdManager.getInstance().destroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        BannerAdManager.getInstance().pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        BannerAdManager.getInstance().resume();
    }
}
