/*
 * Shows the current audio queue in a full-height panel on the right, highlights the item that is
 * playing, and skips playback to a tapped item. The rows come from the audio data manager, the
 * playing id from the browser manager's current metadata, and the repeat-mode label from a stored
 * preference. The fragment registers on the event bus in initView and unregisters in
 * onDestroyView, so metadata-change events update the highlight only while its views exist.
 */
package com.zenrelin.ahaschool.view.fragment;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrelin.ahaschool.R;
import com.zenrelin.ahaschool.base.BaseAppDialogFragment;
import com.zenrelin.ahaschool.basic.util.EventBusUtil;
import com.zenrelin.ahaschool.basic.util.SharedPreferenceManager;
import com.zenrelin.ahaschool.eventbus.AudioMetadataChangedEvent;
import com.zenrelin.ahaschool.view.adapter.AudioPlayListRecyclerAdapter;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioBrowserManager;
import com.zenrelin.ahaschool.view.widget.audioplayer.AudioDataManager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DialogAudioPlayListFragment extends BaseAppDialogFragment {
    private AudioPlayListRecyclerAdapter recyclerAdapter;

    public static DialogAudioPlayListFragment getInstance() {
        return new DialogAudioPlayListFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_audio_play_list;
    }

    @Override
    public void initView(View view) {
        EventBusUtil.register(this);
        TextView tvRepeat = view.findViewById(R.id.tv_audio_play_list_repeat_mode);
        // A missing preference defaults to 0, which equals REPEAT_MODE_NONE, so with nothing
        // stored the list-repeat label shows. Any other stored value shows the single-repeat label
        // and icon.
        int repeatMode = SharedPreferenceManager.getInt(getContext().getApplicationContext(), "audioPlayerRepeatMode", 0);
        if (repeatMode == PlaybackStateCompat.REPEAT_MODE_NONE) {
            tvRepeat.setText(R.string.dialog_audio_play_list_repeat_mode_list);
            tvRepeat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sleep_audio_player_repeat_list_icon, 0, 0, 0);
        } else {
            tvRepeat.setText(R.string.dialog_audio_play_list_repeat_mode_single);
            tvRepeat.setCompoundDrawablesWithIntrinsicBounds(R.drawable.sleep_audio_player_repeat_single_icon, 0, 0, 0);
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(recyclerAdapter = new AudioPlayListRecyclerAdapter(getContext().getApplicationContext(), AudioDataManager.getInstance().getDataSource(), getCurrentPlayAudioId(), (data, position) -> {
            // Taps on items that the browser manager reports as unplayable are ignored, and the
            // dialog stays open in either case.
            if (AudioBrowserManager.getInstance().canPlay(data.id)) {
                AudioBrowserManager.getInstance().skipToItem(data.id);
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtil.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAudioMetadataChangedEvent(AudioMetadataChangedEvent event) {
        // Reads the playing id again instead of taking it from the event, and passes it to the
        // adapter to move the highlight.
        recyclerAdapter.setSelectedAudioId(getCurrentPlayAudioId());
    }

    private String getCurrentPlayAudioId() {
        MediaMetadataCompat mediaMetadata = AudioBrowserManager.getInstance().getCurrentMediaMetadata();
        // Returns an empty string when no metadata is loaded, so the adapter receives an empty id
        // instead of null.
        return mediaMetadata != null ? mediaMetadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) : "";
    }

    @Override
    protected Integer getLayoutWidth() {
        return (int) getResources().getDimension(R.dimen.right_dialog_width);
    }

    @Override
    protected Integer getLayoutHeight() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected Integer getGravity() {
        return Gravity.RIGHT;
    }

    @Override
    protected Integer getWindowAnimations() {
        return R.style.DialogTranslateRightAnimTheme;
    }
}
