/*
 * Keeps the notes of one trie node in a list sorted by object id, so lookups and inserts use
 * binary search. Adding a note past 256 turns the node into a TrieNode at the same depth, which
 * takes over the non-note entries. To write the node, the notes are merged with those entries in
 * tree order into one tree.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.notes.Note;

/** A node of the notes trie that holds its notes itself, in id order. */
public class Branch extends TreeNode {
	/** Past this many notes a branch splits into a {@link TrieNode}. */
	private static final int MAX_SIZE = 256;

	private final List<Note> notes = new ArrayList<>();

	public Branch(int depth) {
		super(depth);
	}

	@Override
	public Note get(AnyObjectId id, ObjectReader reader) {
		int i = Collections.binarySearch(notes, id);
		return i < 0 ? null : notes.get(i);
	}

	@Override
	public int count(AnyObjectId id, ObjectReader reader) {
		return notes.size();
	}

	@Override
	public Iterator<Note> iterator(AnyObjectId id, ObjectReader reader) {
		return Collections.unmodifiableList(notes).iterator();
	}

	@Override
	public TreeNode set(AnyObjectId id, AnyObjectId data,
			ObjectReader reader) {
		if (data != null)
			return add(new Note(id, data.copy()));
		int i = Collections.binarySearch(notes, id);
		if (i >= 0)
			notes.remove(i);
		// Returning null once no notes remain tells the caller that this slot is empty.
		return notes.isEmpty() ? null : this;
	}

	@Override
	public TreeNode add(Note note) {
		int i = Collections.binarySearch(notes, note);
		if (i >= 0) {
			notes.set(i, note);
			return this;
		}
		// A miss returns minus the insertion point minus one, so -3 means insert at index 2, which
		// keeps the list sorted.
		notes.add(-(i + 1), note);
		if (notes.size() <= MAX_SIZE)
			return this;
		TrieNode split = new TrieNode(depth);
		for (Note n : notes)
			split.add(n);
		split.entries = entries;
		return split;
	}

	/** The tree: each note a file named by its id's hex past depth. */
	private TreeFormatter build() {
		byte[] name = new byte[Constants.OBJECT_ID_STRING_LENGTH];
		// A file name is the hex id minus the depth digits the path already holds: at depth 2 it
		// is the last 38 of the 40 hex characters.
		int nameLen = name.length - depth;
		TreeFormatter b = new TreeFormatter();
		NonNoteEntry e = entries;
		for (Note n : notes) {
			n.copyTo(name, 0);
			// Non-note entries that sort before this note's name are written first, because tree
			// entries must be appended in sorted order.
			while (e != null && e.pathCompare(name, depth, nameLen,
					FileMode.REGULAR_FILE) < 0) {
				e.format(b);
				e = e.next;
			}
			b.append(name, depth, nameLen, FileMode.REGULAR_FILE, n.getData());
		}
		for (; e != null; e = e.next)
			e.format(b);
		return b;
	}

	@Override
	public ObjectId hash() {
		// Computes the tree's id without storing the tree.
		try (ObjectInserter.Formatter ins = new ObjectInserter.Formatter()) {
			return ins.idFor(build());
		}
	}

	@Override
	public ObjectId write(ObjectInserter oi) throws IOException {
		return oi.insert(build());
	}
}
