/*
 * Runnable that does one of two UI jobs for a shake fragment, chosen by tag. Tag 0 builds a styled
 * tooltip hint, anchors it to the bottom sheet and shows it above that sheet. Any other tag stops
 * the loading shimmer and hides it. The tooltip path stores the new tooltip on the fragment and
 * attaches callbacks that clear that field when the tooltip is hidden or dismissed. The binding is
 * read again before each use and asserted non-null, so the task must run while the fragment's view
 * binding exists.
 */
package app.shake.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.aldetia.shaker.presentation.shake.fragments.ShakeFragment;
import com.shaker.app.R;

import app.logging.DebugLog;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import app.tooltip.ClosePolicy;
import app.tooltip.Tooltip;

import ui.binding.FragmentShakeBinding;
import ui.binding.RecyclerContainerBinding;
import ui.binding.ShimmerBinding;

public final class ShakeUiTask
implements Runnable {
    /**
     * Selects the job: 0 shows the hint tooltip, and every other value hides the shimmer.
     */
    public final int tag;
    public final ShakeFragment fragment;

    public ShakeUiTask(ShakeFragment shakeFragment, int tag) {
        this.tag = tag;
        this.fragment = shakeFragment;
    }

    public final void run() {
        switch (this.tag) {
            default: {
                // Stop the loading shimmer and hide it
                ShakeFragment shakeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(shakeFragment, "this$0");
                // This branch has no try, so a null binding throws out of run.
                FragmentShakeBinding binding = shakeFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                ((ShimmerBinding)binding.shimmer).shimmerViewContainer.stopShimmer();
                binding = shakeFragment.getBinding();
                Intrinsics.checkNotNull(binding);
                View shimmerView = ((ShimmerBinding)binding.shimmer).shimmerViewContainer;
                Intrinsics.checkNotNullExpressionValue(shimmerView, "binding.shimmer.shimmerViewContainer");
                // GONE, so the hidden shimmer also gives up its layout space.
                shimmerView.setVisibility(View.GONE);
                break;
            }
            case 0: {
                // Show the add-ingredients hint above the bottom sheet
                ShakeFragment shakeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(shakeFragment, "this$0");
                // Without a context the hint is skipped; requireContext below would throw instead.
                if (shakeFragment.getContext() == null) break;
                // Any failure while building or showing the tooltip is caught and wrapped by
                // ResultKt.createFailure, whose result is dropped, so the failure is not rethrown.
                try {
                    Context context = shakeFragment.requireContext();
                    Tooltip.Builder builder = new Tooltip.Builder(context);
                    FragmentShakeBinding binding = shakeFragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    ConstraintLayout bottomSheet = ((RecyclerContainerBinding)binding.includedLayout).bottomSheet;
                    Intrinsics.checkNotNullExpressionValue(bottomSheet, "binding.includedLayout.bottomSheet");
                    builder.anchorView = bottomSheet;
                    builder.showArrow = true;
                    // Because both an anchor view and an anchor point are set, the missing-anchor
                    // check further down cannot fire for this builder.
                    builder.anchorPoint = new Point(0, 0);
                    String text = shakeFragment.getString(R.string.add_ingredients_hint);
                    Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.add_ingredients_hint)");
                    builder.text = text;
                    Integer style = Integer.valueOf(R.style.CustomTooltipStyle);
                    if (style != null) {
                        builder.defStyleAttr = 0;
                        builder.styleRes = style;
                    } else {
                        builder.styleRes = R.style.ToolTipLayoutDefaultStyle;
                        builder.defStyleAttr = R.attr.ttlm_defaultStyle;
                    }
                    binding = shakeFragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    // The offset is the bottom sheet width minus 32 dp in pixels. For example, a
                    // 1080 px wide sheet on a display with density 3.0 gives 1080 - 96 = 984.
                    int offset = ((RecyclerContainerBinding)binding.includedLayout).bottomSheet.getWidth();
                    // Integer division, so the value is 32.
                    Number dp = 64 / 2;
                    // Converted with the system display metrics rather than the context's.
                    offset -= (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.floatValue(), Resources.getSystem().getDisplayMetrics());
                    builder.horizontalOffset = offset;
                    builder.fitToScreen = true;
                    // DEFAULT has no flag bits set, so it reports neither inside, outside nor
                    // consume.
                    builder.closePolicy = ClosePolicy.DEFAULT;
                    StringBuilder message = new StringBuilder();
                    message.append("closePolicy: ");
                    message.append(builder.closePolicy);
                    // The policy is logged through its toString, which lists each flag.
                    DebugLog.debug(message.toString());
                    builder.align = Tooltip.Align.CENTER;
                    if (builder.anchorView == null && builder.anchorPoint == null) {
                        throw new IllegalArgumentException("missing anchor point or anchor view");
                    }
                    Tooltip tooltip = new Tooltip(context, builder, null);
                    // The tooltip is stored before the callbacks are attached, and both the hidden
                    // and dismissed callbacks reset this field to null.
                    shakeFragment.tooltip = tooltip;
                    tooltip.onHiddenLambda = new ClearTooltipLambda(shakeFragment);
                    tooltip.onDismissedLambda = new ClearTooltipListenerLambda(shakeFragment);
                    tooltip.onClickedListener = NoOpTooltipLambda.INSTANCE;
                    binding = shakeFragment.getBinding();
                    Intrinsics.checkNotNull(binding);
                    ConstraintLayout anchor = ((RecyclerContainerBinding)binding.includedLayout).bottomSheet;
                    Intrinsics.checkNotNullExpressionValue(anchor, "binding.includedLayout.bottomSheet");
                    // The tooltip is placed in the TOP position relative to the same bottom sheet
                    // it uses as its anchor.
                    tooltip.show(anchor, Tooltip.Position.TOP, false);
                }
                catch (Throwable throwable) {
                    ResultKt.createFailure(throwable);
                }
            }
        }
    }
}
