/*
 * Feeds a node list to BaseNodeAdapter, which routes each row to one of the two registered
 * providers by item type.
 */
package com.quabenor.shangld.adapter;

import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.quabenor.common.entity.resp.UserIndexInfoEntity;
import com.quabenor.shangld.adapter.minetask.JjTaskChildProvider;
import com.quabenor.shangld.adapter.minetask.JjTaskRootProvider;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 * Expandable task list: each root (IndexInfoBean, type 0) opens onto its task row (type 1).
 */
public class MineJjTaskAdapter extends BaseNodeAdapter {

    public MineJjTaskAdapter() {
        super(null);
        addNodeProvider(new JjTaskRootProvider());
        addNodeProvider(new JjTaskChildProvider());
    }

    @Override
    protected int getItemType(@NotNull List<? extends BaseNode> data, int position) {
        // Type 0 for an IndexInfoBean and 1 for any other node; each value selects the registered
        // provider that declares the same type.
        return data.get(position) instanceof UserIndexInfoEntity.IndexInfoBean ? 0 : 1;
    }
}
