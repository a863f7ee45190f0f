/*
 * Connects TiempoView to Repository. attachedView stores the view and context and creates the
 * repository and a CompositeDisposable. getWeather and getForecast subscribe and forward their
 * results, and dispose cancels every subscription.
 */
package tiempo;

import android.content.Context;
import android.util.Log;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import service.Repository;

public class TiempoPresenter implements TiempoContract.TiempoPresenter {

    private TiempoContract.TiempoView tiempoView;
    private Context context;

    private Repository repository;

    private CompositeDisposable disposable;

    @Override
    public void attachedView(TiempoContract.TiempoView view, Context context) {

        // Only a null view is rejected; the context is stored unchecked.
        if (view == null) {
            throw new IllegalArgumentException("You can't set a null view");
        }

        this.tiempoView = view;
        this.context = context;

        repository = new Repository();

        disposable = new CompositeDisposable();
    }

    @Override
    public void getWeather() {
        Disposable d = repository.getWeather(context)
                .subscribe(weatherResponse -> tiempoView.setWeather(weatherResponse), throwable -> {
                    tiempoView.setError();
                    Log.d("TiempoActivity", throwable.getMessage());
                });

        disposable.add(d);
    }

    @Override
    public void getForecast() {
        Disposable d = repository.getForecast(context)
                .subscribe(forecastResponse -> tiempoView.setForecast(forecastResponse), throwable -> {
                    // A forecast failure is only logged, so the screen keeps whatever weather or
                    // error view it already shows.
                    Log.d("TiempoActivity", throwable.getMessage());
                });

        disposable.add(d);
    }

    @Override
    public void dispose() {
        // Once disposed, the CompositeDisposable immediately disposes anything added later, so the
        // presenter cannot fetch again.
        disposable.dispose();
    }
}
