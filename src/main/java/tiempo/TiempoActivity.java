/*
 * Screen showing Madrid's current weather and a horizontal strip of forecast entries. onCreate
 * applies the theme and looks up the views, then creates a TiempoPresenter and asks it for both
 * datasets. The presenter answers through setWeather, setForecast or setError. setError hides the
 * scroll content and shows the error view, setWeather does the reverse, so whichever runs last
 * decides what is visible.
 */
package tiempo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.cga.madridturismo.R;

import home.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import response.ForecastResponse;
import response.WeatherResponse;

import utils.Utils;

public class TiempoActivity extends BaseActivity implements TiempoContract.TiempoView {


    private TextView txtTemp;
    private TextView txtWeather;
    private TextView txtHumidity;
    private TextView txtSunrise;
    private TextView txtSunset;

    private TiempoPresenter presenter;
    private LottieAnimationView lottie;
    private TextView txtCurrentDate;
    private View error;
    private NestedScrollView scroll;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate and setContentView so the inflated layout
        // picks it up.
        setTheme(R.style.TiempoTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tiempo);

        setAdView();
        setToolbar(true, R.color.tiempo_primary, true);

        setViews();

        // setViews runs first because every presenter callback writes into the fields it fills.
        setData();
    }

    private void setViews() {



        txtTemp = findViewById(R.id.txtTemp);
        txtWeather = findViewById(R.id.txtWeather);
        txtHumidity = findViewById(R.id.txtHumidity);
        txtSunrise = findViewById(R.id.txtSunrise);
        txtSunset = findViewById(R.id.txtSunset);
        lottie = findViewById(R.id.image);

        txtCurrentDate = findViewById(R.id.txtCurrentDate);

        scroll = findViewById(R.id.scroll);
        error = findViewById(R.id.error);

        recyclerView = findViewById(R.id.recycler);

        recyclerView.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(TiempoActivity.this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(llm);


    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Disposing the presenter's subscriptions stops callbacks from reaching the views of a
        // destroyed activity.
        presenter.dispose();
    }

    @Override
    public void setWeather(WeatherResponse response) {
        scroll.setVisibility(View.VISIBLE);
        error.setVisibility(View.GONE);
        // Math.round gives the nearest int, so 21.5 becomes 22 and is shown without decimals.
        int temp = Math.round(response.main.temp);
        txtTemp.setText((String.format(Locale.getDefault(), "%d", temp).replace(".", ",")));
        findViewById(R.id.txtCelsius).setVisibility(View.VISIBLE);
        // Only the first listed condition is used; its description gets an upper-case first
        // letter, e.g. "nubes" becomes "Nubes".
        txtWeather.setText(String.format("%s%s", response.weather.get(0).description.substring(0, 1).toUpperCase(), response.weather.get(0).description.substring(1)));
        txtHumidity.setText(String.format(Locale.getDefault(), "%d%%", response.main.humidity));
        // getHour treats sunrise and sunset as epoch seconds and shows them as local HH:mm.
        txtSunrise.setText(getHour(response.sys.sunrise));
        txtSunset.setText(getHour(response.sys.sunset));
        lottie.setAnimation(getImageWeather(response.weather.get(0).icon));
        lottie.playAnimation();


        // The date line shows the device's current time, not a time taken from the response.
        SimpleDateFormat sdf = new SimpleDateFormat("dd 'de' MMMM HH:mm", Locale.getDefault());
        Date date = new Date(System.currentTimeMillis());
        txtCurrentDate.setText(sdf.format(date));

    }

    /**
     * Maps an icon code to a raw Lottie animation. Several codes share one animation for day and
     * night, and any unknown code falls back to the one used for "01d".
     */
    public static int getImageWeather(String code) {

        switch (code) {
            case "01d":
                return R.raw.d01;
            case "01n":
                return R.raw.n01;
            case "02d":
                return R.raw.d02;
            case "02n":
                return R.raw.n02;
            case "03d":
            case "03n":
                return R.raw.d03;
            case "04d":
            case "04n":
                return R.raw.d04;
            case "09d":
            case "09n":
                return R.raw.d09;
            case "10d":
                return R.raw.d10;
            case "10n":
                return R.raw.n10;
            case "11d":
            case "11n":
                return R.raw.d11;
            case "13d":
            case "13n":
                return R.raw.d13;
            case "50d":
            case "50n":
                return R.raw.d50;
            default:
                return R.raw.d01;
        }

    }

    @Override
    public void setForecast(ForecastResponse response) {

        // A new adapter is built for each response and reads response.list directly, so that list
        // must not be null.
        TiempoAdapter tiempoAdapter = new TiempoAdapter(response.list, TiempoActivity.this);

        recyclerView.setAdapter(tiempoAdapter);
    }

    private String getHour(long dt) {
        // Date needs milliseconds, so dt 3600 becomes 3,600,000, formatted in the device time
        // zone.
        long date = dt * 1000L;

        try {
            return new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date(date));
        } catch (Exception e) {
            return "00:00";
        }
    }

    private void setData() {
        presenter = new TiempoPresenter();
        // attachedView must come before the fetches, since it creates the repository and
        // disposable they use.
        presenter.attachedView(this, this);

        presenter.getWeather();
        presenter.getForecast();
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();

        Utils.closeActivity(this);
    }

    @Override
    public void setError() {

        scroll.setVisibility(View.GONE);
        error.setVisibility(View.VISIBLE);
    }
}
