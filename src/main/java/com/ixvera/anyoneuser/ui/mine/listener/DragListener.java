package com.ixvera.anyoneuser.ui.mine.listener;

/**
 * 接口：Invoked when drag state changes
 */

public interface DragListener {
    /**
     * The flag is the only payload; implementers get no item or position here.
     */
    void deleteState(boolean delete);

    /**
     * start reports whether a drag began; no other drag detail is passed.
     */
    void dragState(boolean start);
}
