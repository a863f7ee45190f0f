/*
 * Builds a rating dialog with three buttons, and each button records the user's choice as an int
 * under "option_show_dialog_rate" in the "pref_settings" preferences before closing. The positive
 * button also opens the app's Google Play page. The negative button also saves the current time
 * under "option_date_dialog_rate".
 */
package menuLateral;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.cga.madridturismo.R;

import utils.Constants;
import utils.Preferences;
import utils.Utils;

public class ValorarDialogFragment extends DialogFragment {

  private SharedPreferences prefSettings;

  public ValorarDialogFragment() {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Opened in onCreate because every button handler writes through prefSettings.
    prefSettings = getActivity().getSharedPreferences("pref_settings", Context.MODE_PRIVATE);
  }

  @NonNull
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {

    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

    // Inflated with a null parent because the AlertDialog supplies the container for the view.
    builder.setView(getActivity().getLayoutInflater().inflate(R.layout.dialog_valorar, null))
            .setTitle(getActivity().getString(R.string.valorar))
            .setPositiveButton(R.string.go_to_google_play, (dialog, id) -> {
              Preferences.setSettingInt(prefSettings, "option_show_dialog_rate", Constants.OPTION_RATE_CLICKED);
              dismiss();
              // The choice is saved and the dialog dismissed before the app leaves for Google Play
              // with its own package name.
              Utils.irAGooglePlay(getActivity(), getActivity().getPackageName());
            })
            .setNeutralButton(R.string.not_show_again, (dialog, id) -> {
              Preferences.setSettingInt(prefSettings, "option_show_dialog_rate", Constants.OPTION_RATE_NOT_SHOW_AGAIN);
              dismiss();
            })
            .setNegativeButton(R.string.show_later, (dialog, id) -> {
              Preferences.setSettingInt(prefSettings, "option_show_dialog_rate", Constants.OPTION_RATE_SHOW_LATER);
              // Stores milliseconds since the epoch, alongside the OPTION_RATE_SHOW_LATER choice.
              Preferences.setSettingLong(prefSettings, "option_date_dialog_rate",
                      System.currentTimeMillis());
              dismiss();
            });
    return builder.create();
  }
}
