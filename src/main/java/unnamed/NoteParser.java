package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.util.RawParseUtils;

/** Reads a notes tree into a node of the notes trie. */
public class NoteParser {
	private NoteParser() {
	}

	/**
	 * Read one notes tree. Folders named by two hex digits become
	 * placeholders loaded when first asked for; files named by the rest of an
	 * id become notes; all other entries are kept as they are.
	 *
	 * @param prefix
	 *            the hex digits of the ids that the path to this tree holds.
	 * @param tree
	 *            the tree to read.
	 * @param reader
	 *            reader to load the tree with.
	 * @return the node standing for the tree.
	 * @throws IOException
	 *             the tree could not be read.
	 */
	public static TreeNode parse(AbbreviatedObjectId prefix, ObjectId tree,
			ObjectReader reader) throws IOException {
		String hexPrefix = prefix.name();
		TreeCursor c = new TreeCursor();
		c.readFrom(reader, tree);

		TrieNode fanOut = null;
		List<Note> notes = new ArrayList<>();
		NonNoteEntry head = null, tail = null;
		for (; !c.isEof(); c.stepForward(1)) {
			String name = RawParseUtils.decode(c.pathBuffer(), 0, c.pathLength());
			String hex = hexPrefix + name;
			boolean isTree = FileMode.TREE.equals(c.entryMode());
			if (isTree && name.length() == 2 && AbbreviatedObjectId.isId(hex)) {
				if (fanOut == null)
					fanOut = new TrieNode(hexPrefix.length());
				fanOut.setLeaf(Integer.parseInt(name, 16), c.getObjectId());
			} else if (!isTree && ObjectId.isId(hex)) {
				notes.add(new Note(ObjectId.fromString(hex), c.getObjectId()));
			} else {
				NonNoteEntry e = new NonNoteEntry(
						Arrays.copyOf(c.pathBuffer(), c.pathLength()),
						FileMode.fromBits(c.entryMode()), c.getObjectId());
				if (tail == null)
					head = e;
				else
					tail.next = e;
				tail = e;
			}
		}

		TreeNode node = fanOut != null ? fanOut : new Branch(hexPrefix.length());
		for (Note n : notes)
			node = node.add(n);
		node.entries = head;
		return node;
	}
}
