package drateVio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cga.madridturismo.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import home.HomeActivity;
import imagenes.ImagenFullscreenActivity;
import imagenes.Pantallas;
import views.TouchImageView;

@RunWith(RobolectricTestRunner.class)
public class DrateVioActivityTest {

    @Test
    public void homeButtonListsTenCoatsOfArmsEachOpeningItsOwnImage() {
        HomeActivity home = Pantallas.home();
        home.findViewById(R.id.home_btn_bandera).performClick();
        DrateVioActivity screen = Pantallas.siguiente(home, DrateVioActivity.class);

        int[] escudos = {R.drawable.escudo1, R.drawable.escudo2, R.drawable.escudo3, R.drawable.escudo4,
                R.drawable.escudo5, R.drawable.escudo6, R.drawable.escudo7, R.drawable.escudo8,
                R.drawable.escudo9, R.drawable.escudo10};
        String[] periodos = {"1212-1222", "1222-1544", "1544-1600", "1600-1650", "1650-1859",
                "1859-1873\n1874-1931", "1873-1874\n1931-1939", "1939-1967", "1967-1982", "1982-"};
        RecyclerView recycler = screen.findViewById(R.id.bandera_recycler);
        DrateVioAdapter adapter = (DrateVioAdapter) recycler.getAdapter();
        assertEquals(escudos.length, adapter.getItemCount());
        for (int i = 0; i < escudos.length; i++) {
            DrateVioAdapter.ViewHolder holder = adapter.createViewHolder(recycler, 0);
            adapter.bindViewHolder(holder, i);
            assertEquals(periodos[i], holder.text.getText().toString());
            holder.image.performClick();
            Intent intent = shadowOf(screen).peekNextStartedActivity();
            assertEquals(escudos[i], intent.getIntExtra("imagen", 0));
            assertEquals(periodos[i], intent.getStringExtra("texto"));
            if (i < escudos.length - 1) shadowOf(screen).getNextStartedActivity();
        }

        ImagenFullscreenActivity imagen = Pantallas.siguiente(screen, ImagenFullscreenActivity.class);
        TouchImageView img = imagen.findViewById(R.id.fullscreen_img);
        assertEquals(R.drawable.escudo10, Pantallas.recursoDe(img));
        assertEquals("1982-", ((TextView) imagen.findViewById(R.id.fullscreen_txt)).getText().toString());
    }
}
