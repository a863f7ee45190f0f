package utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Clase para definir la decoración de elementos
 * en el RecyclerView de Garvino mostrado en forma de lista
 */
public class ListaLinearItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public ListaLinearItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // The gap goes between items only, so the first item has none above it.
        if(parent.getChildLayoutPosition(view) != 0){
            outRect.top = space;
        }
    }
}
