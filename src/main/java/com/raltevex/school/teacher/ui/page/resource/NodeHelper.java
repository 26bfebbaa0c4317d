/*
 * Builds a tree from a flat list of Node objects and grows it when children arrive later.
 * sortNodes links every pair that passes the parent or child test, sets each node's icon, returns
 * only the roots, and empties the input list. appendNode adds new children under one parent,
 * skipping any already present by id, both to the parent's children and to the flat list right
 * after the parent.
 */
package com.raltevex.school.teacher.ui.page.resource;

import com.raltevex.school.teacher.R;
import com.raltevex.school.teacher.data.entity.Node;

import java.util.ArrayList;
import java.util.List;

public class NodeHelper {

    public static List<Node> sortNodes(List<Node> rawNodes) {
        List<Node> sortedNodes = new ArrayList<>();
        int size = rawNodes.size();
        // Each pair is compared once (j > i), in both directions, so the order of the input list
        // does not decide which node becomes the parent. For example, if A.parent(B) holds, B
        // joins A's children and B's parent becomes A.
        for (int i = 0; i < size; i++) {
            Node node = rawNodes.get(i);
            for (int j = i + 1; j < size; j++) {
                Node secondNode = rawNodes.get(j);
                if (node.parent(secondNode)) {
                    node.get_childrenList().add(secondNode);
                    secondNode.set_parent(node);
                } else if (node.child(secondNode)) {
                    secondNode.get_childrenList().add(node);
                    node.set_parent(secondNode);
                }
            }
        }

        // Icons are set only after all linking is done, so isLeaf sees the final children. Roots
        // keep their input order.
        for (int i = 0; i < size; i++) {
            Node n = rawNodes.get(i);
            if (n.isRoot()) {
                sortedNodes.add(n);
            }
            //设置节点图标
            setNodeIcon(n);
        }
        // The input list is emptied; the tree stays reachable only through the returned roots.
        rawNodes.clear();
        return sortedNodes;
    }

    /**
     * 若已存在则不用添加，不存在则添加
     */
    public static List<Node> appendNode(List<Node> sortedNodes, String parentId, List<Node> nodes) {
        // Only the first node whose id equals parentId receives children. If none matches, the
        // list comes back unchanged.
        int size = sortedNodes.size();
        int nodeSize = nodes.size();
        List tempList = new ArrayList();
        for (int i = 0; i < size; i++) {
            Node node = sortedNodes.get(i);
            if (node.get_id().equals(parentId)) {
                //表明是这个节点下的子节点
                for (int j = 0; j < nodeSize; j++) {
                    Node child = nodes.get(j);
                    boolean isExist = false;
                    int size2 = node.get_childrenList().size();
                    if (size2 == 0) {
                        isExist = false;
                    } else {
                        // A child counts as existing when any current child has the same id; the
                        // break keeps isExist true once a match is found.
                        for (int k = 0; k < size2; k++) {
                            Node nodex = (Node) node.get_childrenList().get(k);
                            if (nodex.get_id().equals(child.get_id())) {
                                isExist = true;
                                break;
                            } else {
                                isExist = false;
                            }
                        }
                    }
                    if (!isExist) {
                        child.set_parent(node);
                        node.get_childrenList().add(child);
                        tempList.add(child);
                    }
                }
                //添加新子节点
                sortedNodes.addAll(i + 1, tempList);
                break;
            }
        }

        return sortedNodes;
    }

    /**
     * 设置节点的显示图标
     *
     * @param node 节点
     */
    private static void setNodeIcon(Node node) {
        // An expanded non-leaf gets the down arrow and a collapsed one the up arrow; a leaf gets
        // -1 instead of an icon resource.
        if (!node.isLeaf()) {
            if (node.isExpand()) {
                node.set_icon(R.mipmap.ic_list_list_down);
            } else {
                node.set_icon(R.mipmap.ic_list_list_up);
            }
        } else {
            node.set_icon(-1);
        }
    }
}
