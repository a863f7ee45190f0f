/*
 * Adds a fixed gap around every item of a RecyclerView by setting all four offsets to the same
 * value.
 */
package utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Clase para definir la decoración de elementos
 * en los RecyclerView mostrados en cuadrícula: el mismo espacio alrededor de cada elemento
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Neighbouring items each add their own offset, so they end up 2 × space pixels apart,
        // while the outer edges get space once; with space 8, that is 16 between items and 8 at
        // the border.
        outRect.set(space, space, space, space);
    }
}
