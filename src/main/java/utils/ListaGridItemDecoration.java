package utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Clase para definir la decoración de elementos
 * en el RecyclerView de Garvino mostrado en cuadrícula de dos columnas
 */
public class ListaGridItemDecoration extends RecyclerView.ItemDecoration {

    private int space;

    public ListaGridItemDecoration(int space) {
        this.space = space;
    }

    /**
     * Assumes two columns. Odd positions (the right column) get a left gap, and every row but the
     * first gets a top gap. For example, position 3 gets both and position 1 gets only the left.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // A view with no layout position gives -1, and -1 % 2 is -1, so it gets both gaps.
        int pos = parent.getChildLayoutPosition(view);

        if(pos % 2 != 0){
            outRect.left = space;
        }

        if(pos != 0 && pos != 1){
            outRect.top = space;
        }
    }
}
