/*
 * Resolves the view named by the id argument from the root of the view tree and, when it is a
 * GridView, scrolls it to a column and row over a duration taken from the same arguments.
 */
package com.lorradex.commands;

import android.text.TextUtils;

import com.lorradex.annotation.CommandSpec;
import com.lorradex.command.ScrollCommand;
import com.lorradex.grid.GridView;
import com.lorradex.logging.Log;
import com.lorradex.params.Params;
import com.lorradex.view.ViewNode;

import java.util.Map;

@CommandSpec(codes = {0, 1, 1014, 20})
public class ScrollToCell extends ScrollCommand {
    public ScrollToCell(ViewNode viewNode, String argsStr, Params.ParamsCallback callback) {
        super(viewNode, argsStr, callback);
    }

    @Override
    public void execute() {
        if (args == null || args.size() <= 0) return;
        Object idArg = args.get("id");
        if (idArg == null) return;
        String id = String.valueOf(idArg);
        if (TextUtils.isEmpty(id)) return;
        ViewNode root = viewNode.getRoot(viewNode);
        if (root == null) return;
        ViewNode target = root.findById(id);
        // Any other kind of view, or no match, leaves the command doing nothing.
        if (target instanceof GridView) {
            GridView gridView = (GridView) target;
            int col = 4, row = 3, duration = 600;
            // Keys parse in order and the first failure ends the block, so earlier values stick
            // and later ones keep defaults: col "2" with row absent (String.valueOf gives "null")
            // yields col 2, row 3, duration 600.
            try {
                col = Integer.parseInt(String.valueOf(args.get("col")));
                row = Integer.parseInt(String.valueOf(args.get("row")));
                duration = Integer.parseInt(String.valueOf(args.get("duration")));
            } catch (Exception e) {
                Log.error(e);
            }
            // Runs even after a parse error, using whatever values were set.
            gridView.scrollToCell(col, row, duration);
        }


    }
}
