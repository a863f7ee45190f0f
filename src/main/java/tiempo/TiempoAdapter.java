/*
 * RecyclerView adapter that turns each Forecast into a row with its date (dd/MM), time (HH:mm) and
 * rounded temperature. The row's animation is chosen by TiempoActivity.getImageWeather, and
 * tapping it toasts the condition's description with its first letter capitalised. The adapter
 * keeps the list it was given rather than copying it.
 */
package tiempo;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cga.madridturismo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import response.Forecast;

import utils.Utils;

public class TiempoAdapter extends RecyclerView.Adapter<TiempoAdapter.ViewHolder> {

    /**
     * Items are read by index from this list, so row count and positions follow it.
     */
    private List<Forecast> forecasts;
    private static final String TAG = "TiempoAdapter";
    private Activity activity;

    TiempoAdapter(List<Forecast> data, Activity activity){
        this.forecasts = data;
        this.activity = activity;
    }

    class ViewHolder extends RecyclerView.ViewHolder{

        LottieAnimationView image;
        TextView txtTemp;
        TextView txtTime;
        TextView txtDate;

        ViewHolder(View itemView){
            super(itemView);

            image = itemView.findViewById(R.id.image);
            txtDate = itemView.findViewById(R.id.txtDate);
            txtTemp = itemView.findViewById(R.id.txtTemp);
            txtTime = itemView.findViewById(R.id.txtTime);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new ViewHolder(inflater.inflate(R.layout.tiempo_row, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Forecast forecast = forecasts.get(i);

        viewHolder.txtDate.setText(getDate(forecast.date));
        int temp = Math.round(forecast.main.temp);
        // Example: temp 18.4f rounds to 18 and shows as "18º".
        viewHolder.txtTemp.setText(String.format("%s\u00ba", Integer.toString(temp).replace(".", ",")));
        viewHolder.txtTime.setText(getTime(forecast.date));
        viewHolder.image.setAnimation(TiempoActivity.getImageWeather(forecast.weather.get(0).icon));
        viewHolder.image.playAnimation();
        // The lambda captures this row's forecast, so the toast describes the entry bound at this
        // position.
        viewHolder.image.setOnClickListener(v -> Utils.toast(activity,String.format("%s%s", forecast.weather.get(0).description.substring(0, 1).toUpperCase(), forecast.weather.get(0).description.substring(1)), 0));
    }

    @Override
    public int getItemCount() {
        // The count is read from the list on every call, so it follows the list's current size.
        return forecasts.size();
    }

    private String getTime(long dt) {
        long date = dt * 1000L;

        try {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(date));
        } catch (Exception e) {
            return "00:00";
        }
    }


    /**
     * Same seconds-to-milliseconds conversion as getTime, formatted as dd/MM; an exception yields
     * "0".
     */
    private String getDate(long dt) {
        long date = dt * 1000L;

        try {
            return new SimpleDateFormat("dd/MM", Locale.getDefault()).format(new Date(date));
        } catch (Exception e) {
            return "0";
        }
    }

}
