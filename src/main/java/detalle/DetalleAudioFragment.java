/*
 * Plays a monument's audio-guide tracks from assets/audios, one track at a time, with
 * previous/next arrows, play/pause, a seekable time bar and a volume bar. onCreate unwraps the
 * monument and registers with DetalleActivity for volume key callbacks. onCreateView first builds
 * the views and a MediaPlayer, then getAudios collects every asset whose name contains the
 * monument code and loads track 0. changeAudio swaps mediaPlayer for a new instance on each track
 * change. While the time bar is not being dragged, a Handler loop repaints elapsed time and
 * percent every 100 ms. The volume bar (0–15) mirrors the system music stream and scales the
 * player's gain.
 */
package detalle;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.cga.madridturismo.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import garvino.Monumento;

import org.parceler.Parcels;

public class DetalleAudioFragment extends Fragment implements SeekBar.OnSeekBarChangeListener,
        ListenFromActivity {

    private static final String TAG = DetalleAudioFragment.class.getSimpleName();
    /**
     * Alpha given to an arrow that is disabled at either end of the track list.
     */
    private static final float ALPHA = 0.3F;
    private Monumento monumento;
    private LottieAnimationView btnPlay, waves;
    private ImageView btnLeft, btnRight, imgVolume;
    private SeekBar seekbarTime, seekbarVolume;
    private TextView txtCurrentTime, txtTotalTime, txtDescripcion, txtMinVolume;
    private MediaPlayer mediaPlayer;
    private long totalDuration;
    private Handler mHandler = new Handler();
    /**
     * Parallel lists filled together in getAudios: the same index gives a track's file name and
     * its caption.
     */
    private List<String> audios, descripciones;
    /**
     * Index into audios/descripciones; starts at 0, is moved by the arrows, and changeAudio
     * reloads the player for it.
     */
    private int currentAudio;
    /**
     * Set true by onPause only while audio plays, so that onResume restarts the animations; a user
     * pause clears it in play().
     */
    private boolean isPaused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            monumento = Parcels.unwrap(bundle.getParcelable("monumento"));
        }
        // The host must be a DetalleActivity; registering lets volume key presses reach
        // updateVolumeFromKeys.
        if (getActivity() != null) {
            ((DetalleActivity) getActivity()).setActivityListener(this);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("monumento", Parcels.wrap(monumento));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.detalle_audio, container, false);
        setViews(view);
        // Runs after setViews because it writes into the views and loads into the MediaPlayer
        // created there.
        getAudios();
        return view;
    }

    private void setViews(View view) {
        btnPlay = view.findViewById(R.id.play);
        btnPlay.setOnClickListener((view1) -> play());
        waves = view.findViewById(R.id.waves);
        btnLeft = view.findViewById(R.id.left);
        btnLeft.setOnClickListener((view1) -> {
            // The index is kept in range by the clickable flags: getAudios disables the left arrow
            // at index 0, and changeAudio disables the arrow at each end.
            currentAudio--;
            changeAudio();
        });
        btnRight = view.findViewById(R.id.right);
        btnRight.setOnClickListener((view1) -> {
            currentAudio++;
            changeAudio();
        });
        seekbarTime = view.findViewById(R.id.seekbarTime);
        seekbarTime.setOnSeekBarChangeListener(this);
        seekbarTime.setProgress(0);
        seekbarTime.setMax(100);
        seekbarVolume = view.findViewById(R.id.seekbarVolume);
        seekbarVolume.setOnSeekBarChangeListener(this);
        // The maximum of 15 is matched by the divisor in setVolumeMediaPlayer and by the ranges in
        // setImageVolume and cycleVolume.
        seekbarVolume.setMax(15);
        txtCurrentTime = view.findViewById(R.id.currentTime);
        txtTotalTime = view.findViewById(R.id.totalTime);
        // A view built again for the same fragment replaces the player of the earlier one.
        if (mediaPlayer != null) mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
        txtDescripcion = view.findViewById(R.id.descripcion);
        txtMinVolume = view.findViewById(R.id.minVolume);
        imgVolume = view.findViewById(R.id.imgVolume);
        imgVolume.setOnClickListener((view1) -> cycleVolume());
        updateVolume();
    }

    private void changeAudio() {
        // Order matters: the caption is read first, then the old player is discarded, then the new
        // track is prepared. Example with 3 tracks: index 1 enables both arrows, and index 2 dims
        // the right one.
        txtDescripcion.setText(descripciones.get(currentAudio));
        newAudio();
        getCurrentAudio();
        if (currentAudio == 0) {
            btnLeft.setClickable(false);
            btnLeft.setAlpha(ALPHA);
            btnRight.setClickable(true);
            btnRight.setAlpha(1.0F);
        } else if (currentAudio == audios.size() - 1) {
            btnLeft.setClickable(true);
            btnLeft.setAlpha(1.0F);
            btnRight.setClickable(false);
            btnRight.setAlpha(ALPHA);
        } else {
            btnLeft.setClickable(true);
            btnLeft.setAlpha(1.0F);
            btnRight.setClickable(true);
            btnRight.setAlpha(1.0F);
        }
    }

    /**
     * Releases the current player, playing or not, and always leaves mediaPlayer as a new idle
     * instance for getCurrentAudio to load.
     */
    private void newAudio() {
        // Only a playing track resets the animations and the time bar; the release and the new
        // instance happen in every case.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            btnPlay.cancelAnimation();
            btnPlay.setProgress(0);
            waves.cancelAnimation();
            waves.setProgress(0);
            seekbarTime.setProgress(0);
        }
        mediaPlayer.release();
        mediaPlayer = new MediaPlayer();
    }

    private void play() {
        try {
            // Acts as a toggle. Start is refused once the time bar reads 100, so a finished track
            // plays again only after a seek or a track change.
            if (mediaPlayer.isPlaying()) {
                btnPlay.cancelAnimation();
                btnPlay.setProgress(0);
                waves.cancelAnimation();
                waves.setProgress(0);
                mediaPlayer.pause();
                // Cleared because this is a user pause, so onResume must not restart the
                // animations.
                isPaused = false;
            } else {
                if (seekbarTime.getProgress() < 100) {
                    btnPlay.playAnimation();
                    waves.playAnimation();
                    mediaPlayer.start();
                    updateProgressBar();
                }
            }
        } catch (Exception e) {
            Log.d(TAG, "error", e);
        }
    }

    private void getAudios() {
        audios = new ArrayList<>();
        descripciones = new ArrayList<>();
        try {
            // The caption is the text after the first "-" with ".mp3" removed, e.g.
            // "X-Fachada.mp3" gives "Fachada"; a name without "-" uses the monument name.
            String[] list = getContext().getAssets().list("audios");
            if (list != null) {
                for (String audio : list) {
                    if (audio.contains(monumento.codigo)) {
                        audios.add(audio);
                        if (audio.contains("-")) {
                            int pos = audio.indexOf("-") + 1;
                            String desc = audio.substring(pos).replace(".mp3", "");
                            descripciones.add(desc);
                        } else {
                            descripciones.add(monumento.nombre);
                        }
                    }
                }
            }
            // With no matching files nothing is loaded, and descripciones.get(0) then throws
            // inside the try, so the exception is only logged.
            if (audios.size() > 0) {
                getCurrentAudio();
            }
            btnLeft.setClickable(false);
            btnLeft.setAlpha(ALPHA);
            if (audios.size() == 1) {
                btnRight.setClickable(false);
                btnRight.setAlpha(ALPHA);
            }
            txtDescripcion.setText(descripciones.get(currentAudio));
            // getCurrentAudio has already prepared the player, so the duration is known and the
            // position is 0.
            long duration = mediaPlayer.getDuration();
            long currentPosition = mediaPlayer.getCurrentPosition();
            txtTotalTime.setText(milliSecondsToTimer(duration));
            txtCurrentTime.setText(milliSecondsToTimer(currentPosition));
        } catch (Exception e) {
            Log.d(TAG, "error", e);
        }
    }

    // Player Audio
    private void getCurrentAudio() {
        try {
            // openFd gives a descriptor into the packaged file plus an offset and length, which
            // setDataSource needs. The descriptor may be closed once setDataSource returns.
            // prepare() is synchronous, and any failure is only logged, leaving the player
            // unprepared.
            AssetFileDescriptor asset = getContext().getAssets().openFd("audios/" + audios.get(currentAudio));
            Log.d(TAG, "current audio = " + audios.get(currentAudio));
            mediaPlayer.setDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength());
            asset.close();
            mediaPlayer.prepare();
            totalDuration = mediaPlayer.getDuration();
            txtTotalTime.setText(milliSecondsToTimer(totalDuration));
        } catch (Exception e) {
            Log.d(TAG, "error", e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the animations freeze; the MediaPlayer is not paused, so audio keeps playing.
        if (mediaPlayer.isPlaying()) {
            btnPlay.pauseAnimation();
            btnPlay.setProgress(0);
            waves.pauseAnimation();
            waves.setProgress(0);
            isPaused = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPaused) {
            if (mediaPlayer != null) {
                btnPlay.playAnimation();
                waves.playAnimation();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A fragment restored away from the shown tab may close before its view, and its player,
        // are built.
        if (mediaPlayer != null) mediaPlayer.release();
        // Stops the 100 ms loop so it cannot read the player after release.
        mHandler.removeCallbacks(mUpdateTimeTask);
    }

    private String milliSecondsToTimer(long milliseconds) {
        // Whole hours are dropped. Example: 3 725 000 ms leaves a rest of 125 000, giving 2
        // minutes and 5 seconds, shown as "02:05".
        long rest = milliseconds % 3600000L;
        int minutes = (int) rest / 60000;
        int seconds = (int) (rest % 60000L / 1000L);
        String stringSeconds = (seconds < 10) ? "0" + seconds : "" + seconds;
        String timerString = "";
        timerString = timerString + String.format(Locale.getDefault(), "%s%02d:%s", timerString, minutes, stringSeconds);
        return timerString;
    }

    /**
     * Truncates to whole seconds, then to a whole percent: 45 500 of 180 000 ms gives 45/180,
     * which is 25. A total under one second makes total 0, so the result is NaN (intValue 0) or
     * infinity (Integer.MAX_VALUE).
     */
    private int getProgressPercentage(long currentDuration, long totalDuration) {
        long currentSeconds = (int) (currentDuration / 1000);
        long totalSeconds = (int) (totalDuration / 1000);

        Double percentage;
        double current = currentSeconds;
        double total = totalSeconds;

        percentage = (current / total) * 100;
        return percentage.intValue();
    }

    /**
     * The inverse of getProgressPercentage, rounded down to whole seconds: progress 25 of 180 000
     * ms gives 45 s, returned as 45 000.
     */
    private int progressToTimer(int progress, int totalDuration) {
        totalDuration = totalDuration / 1000;
        int currentDuration;

        double p = progress;
        double total = totalDuration;

        currentDuration = (int) ((p / 100) * total);
        return currentDuration * 1000;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // 100 is treated as the end of the track whether the loop or a drag set it; the icons
        // stop, but the update loop keeps running.
        if (progress == 100) {
            btnPlay.cancelAnimation();
            btnPlay.setProgress(0);
            waves.cancelAnimation();
            waves.setProgress(0);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == seekbarTime.getId()) {
            // Pauses the update loop so it does not move the thumb under the user's finger.
            mHandler.removeCallbacks(mUpdateTimeTask);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == seekbarTime.getId()) {
            mHandler.removeCallbacks(mUpdateTimeTask);
            // On release, seeks to the dragged percent and restarts the loop.
            int totalDuration = mediaPlayer.getDuration();
            int currentPosition = progressToTimer(seekbarTime.getProgress(), totalDuration);
            mediaPlayer.seekTo(currentPosition);
            updateProgressBar();
        } else {
            // For the volume bar, the label, icon and player gain change only when the drag ends;
            // the system stream volume is left untouched.
            txtMinVolume.setText(String.format(Locale.getDefault(), "%d", seekbarVolume.getProgress()));
            setImageVolume(seekbarVolume.getProgress());
            setVolumeMediaPlayer();
        }
    }

    private void updateProgressBar() {
        mHandler.postDelayed(mUpdateTimeTask, 100);
    }

    /**
     * Reposts itself every 100 ms until removed, using totalDuration set by getCurrentAudio.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        @Override
        public void run() {
            long currentDuration = mediaPlayer.getCurrentPosition();
            txtCurrentTime.setText(milliSecondsToTimer(currentDuration));
            int progress = getProgressPercentage(currentDuration, totalDuration);
            seekbarTime.setProgress(progress);
            mHandler.postDelayed(this, 100);
        }
    };
    // End Player Audio

    private int getAudioSystem() {
        AudioManager audioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        Log.d(TAG, "volume = " + volume);
        return volume;
    }

    @Override
    public void updateVolumeFromKeys() {
        updateVolume();
    }

    /**
     * Copies the system music-stream level into the bar and sets the player gain to level/15; for
     * example, a level of 9 gives 0.6.
     */
    private void updateVolume() {
        int volume = getAudioSystem();
        if (seekbarVolume != null) {
            seekbarVolume.setProgress(volume);
        }
        if (txtMinVolume != null) {
            txtMinVolume.setText(String.format(Locale.getDefault(), "%d", seekbarVolume.getProgress()));
        }
        setImageVolume(volume);
        setVolumeMediaPlayer();
    }

    private void setVolumeMediaPlayer() {
        float vol = seekbarVolume.getProgress() / 15.0F;
        mediaPlayer.setVolume(vol, vol);
    }

    private void setImageVolume(int volume) {
        // Icon buckets: 0, then 1–5, then 6–10, then anything above 10.
        switch (volume) {
            case 0:
                imgVolume.setImageResource(R.drawable.ic_volume_1);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                imgVolume.setImageResource(R.drawable.ic_volume_2);
                break;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                imgVolume.setImageResource(R.drawable.ic_volume_3);
                break;
            default:
                imgVolume.setImageResource(R.drawable.ic_volume_4);
                break;
        }
    }

    private void cycleVolume() {
        // Steps through 0, 5, 10, 15 and back to 0. An in-between value jumps to the next step: 7
        // becomes 15, and 12 becomes 0.
        if (seekbarVolume.getProgress() == 0) {
            imgVolume.setImageResource(R.drawable.ic_volume_2);
            seekbarVolume.setProgress(5);
        } else if (seekbarVolume.getProgress() >= 1 && seekbarVolume.getProgress() <= 5) {
            imgVolume.setImageResource(R.drawable.ic_volume_3);
            seekbarVolume.setProgress(10);
        } else if (seekbarVolume.getProgress() >= 6 && seekbarVolume.getProgress() <= 10) {
            imgVolume.setImageResource(R.drawable.ic_volume_4);
            seekbarVolume.setProgress(15);
        } else {
            imgVolume.setImageResource(R.drawable.ic_volume_1);
            seekbarVolume.setProgress(0);
        }
        txtMinVolume.setText(String.format(Locale.getDefault(), "%d", seekbarVolume.getProgress()));
        setVolumeMediaPlayer();
    }
}
