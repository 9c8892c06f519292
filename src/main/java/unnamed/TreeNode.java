package unnamed;

import org.eclipse.jgit.notes.Note;

/** A loaded node of the notes trie, standing for one tree. */
public abstract class TreeNode extends Child {
	/** Number of hex digits of the ids that the path to this node holds. */
	final int depth;

	/** The files of this tree that are not notes, in tree order. */
	NonNoteEntry entries;

	protected TreeNode(int depth) {
		this.depth = depth;
	}

	/**
	 * Add a note to this node.
	 *
	 * @param note
	 *            the note to add.
	 * @return the node that now stands in this node's place.
	 */
	public abstract TreeNode add(Note note);
}
