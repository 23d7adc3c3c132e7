/*
 * Mutable path data made of a start point, a closed flag and a list of cubic curves. The list
 * object is created in the constructor and never replaced, while its contents and the other two
 * fields can change.
 */
package app.shape.model;

import android.graphics.PointF;

import com.airbnb.lottie.model.CubicCurveData;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
    public PointF initialPoint;
    public boolean closed;
    /**
     * The list reference is final, so callers change the curves inside it rather than assigning a
     * new list.
     */
    public final ArrayList<CubicCurveData> curves;


    /**
     * Leaves initialPoint null and closed false until they are set.
     */
    public ShapeData() {
        curves = new ArrayList<>();
    }

    public ShapeData(PointF initialPoint, boolean closed, List<CubicCurveData> curves) {
        this.initialPoint = initialPoint;
        this.closed = closed;
        // Copies the given list, so later changes to the caller's list do not affect this shape. A
        // null list throws.
        this.curves = new ArrayList<>(curves);
    }

    @Override
    public String toString() {
        return "ShapeData{" +
                "numCurves=" + curves.size() +
                "closed=" + closed +
                '}';
    }
}
