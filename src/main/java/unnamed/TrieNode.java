/*
 * Implements a 256-way branch of a notes trie keyed by object id: each slot holds a child for one
 * value of the id byte at index depth>>1, and child branches sit two nybbles deeper. Lookups,
 * counts and iteration descend through the slot for a given id. Leaf placeholders load their
 * subtree from the repository on first touch and replace themselves in the table. Updates through
 * add and set create or replace children, and set collapses this node into a Branch once removals
 * leave fewer than 256 notes. build serialises slots as two-hex-digit tree entries merged with the
 * inherited non-note entries, either writing children or only hashing them.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.NoSuchElementException;

import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.MutableObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.lib.TreeFormatter;
import org.eclipse.jgit.notes.Note;

public class TrieNode extends TreeNode {
	/**
	 * Indexed by the id byte at depth>>1; null slots are empty. childCount tracks filled slots and
	 * drives the early exit in count and the removal of this node in set.
	 */
	private final Child[] children;

	private int childCount;

	private static final byte[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
			'6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f', };

	/**
	 * Create an empty branch of the trie.
	 * 
	 * @param depth
	 *            number of nybbles this branch represents. Should be an even
	 *            number, as this node maps to a single byte.
	 */
	public TrieNode(final int depth) {
		super(depth);
		children = new Child[256];
	}

	/**
	 * For depth 2 this reads byte 1 of the id, that is the third and fourth hex digits.
	 */
	private int childIndex(final AnyObjectId id) {
		return id.getByte(depth >> 1);
	}

	private int computeSize() {
		int sz = childCount * TreeFormatter.entrySize(FileMode.TREE, 2);
		for (NonNoteEntry e = entries; e != null; e = e.next)
			sz += e.treeEntrySize();
		return sz;
	}

	public static TreeNode resolve(Child child, AnyObjectId id,
			ObjectReader reader) throws IOException {
		if (child == null)
			return null;
		if (child instanceof TreeNode)
			return (TreeNode) child;
		return Leaf.load((Leaf)child, id, reader);
	}

	/**
	 * Walks slots in ascending key order, which is also name order for the hex names. Non-note
	 * entries that sort before a child name are flushed before it, and the rest are appended after
	 * the last slot. With gen true, children are inserted through oi and their new ids used;
	 * otherwise only their ids are computed.
	 */
	private TreeFormatter build(boolean gen, ObjectInserter oi) throws IOException {
		byte[] p = new byte[2];
		TreeFormatter b = new TreeFormatter(computeSize());
		NonNoteEntry e = entries;
		for (int key = 0; key < 256; key++) {
			Child child = children[key];
			if (child == null)
				continue;

			// For key 0xa7 this gives a and 7, so the entry is named a7.
			p[0] = HEX_DIGITS[key >>> 4];
			p[1] = HEX_DIGITS[key & 0x0f];

			while (e != null && e.pathCompare(p, 0, 2, FileMode.TREE) < 0) {
				e.format(b);
				e = e.next;
			}

			ObjectId id;
			if (gen)
				id = child.write(oi);
			else
				id = child.hash();
			b.append(p, 0, 2, FileMode.TREE, id);
		}
		while (e != null) {
			e.format(b);
			e = e.next;
		}
		return b;
	}

	@Override
	public Note get(final AnyObjectId id, final ObjectReader reader)
			throws IOException {
		Child s = children[childIndex(id)];
		if (s == null)
			return null;
		return s.get(id, reader);
	}

	@Override
	public int count(AnyObjectId id, ObjectReader reader) throws IOException {
		// a branch this full can never shrink below one bucket
		if (192 <= childCount)
			return 257;

		int cnt = 0;
		MutableObjectId cur = new MutableObjectId();
		cur.fromObjectId(id);
		for (int p = 0; p < 256; p++) {
			Child c = children[p];
			if (c == null)
				continue;

			cur.setByte(depth >> 1, p);
			cnt += c.count(cur, reader);
			// Stops summing once the total exceeds 256, since collapse only needs to know whether
			// it is below 256.
			if (256 < cnt)
				return cnt;
		}
		return cnt;
	}

	@Override
	public Iterator<Note> iterator(AnyObjectId id, ObjectReader reader)
			throws IOException {
		final MutableObjectId cur = new MutableObjectId();
		cur.fromObjectId(id);
		return new Iterator<Note>() {
			private int index;
			private Iterator<Note> curItr;

			@Override
			public boolean hasNext() {
				Iterator<Note> itr = curItr;
				if (itr != null && itr.hasNext())
					return true;

				// index moves past each child whose iterator is installed, so later hasNext calls
				// drain curItr first and only then go on. cur gets the slot byte so the child sees
				// the id prefix of its own subtree.
				while (index < children.length) {
					final Child c = children[index];
					if (c == null) {
						index++;
						continue;
					}
					try {
						cur.setByte(depth >> 1, index);
						curItr = c.iterator(cur, reader);
					} catch (IOException e) {
						// Iterator methods cannot throw checked exceptions, so loading failures
						// surface unchecked.
						throw new RuntimeException(e);
					}
					if (curItr.hasNext()) {
						index++;
						return true;
					}
					index++;
				}
				return false;
			}

			@Override
			public Note next() {
				if (hasNext())
					return curItr.next();
				throw new NoSuchElementException();
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}

	@Override
	public TreeNode add(final Note note) {
		final int key = childIndex(note);
		TreeNode child = (TreeNode) children[key];
		// An empty slot gets a new Branch two nybbles deeper holding just this note; otherwise the
		// node returned by the child's add replaces it when it differs.
		if (child == null) {
			Branch b = new Branch(depth + 2);
			children[key] = b.add(note);
			childCount++;
		} else {
			TreeNode c0 = child.add(note);
			if (c0 != child)
				children[key] = c0;
		}
		return this;
	}

	public void setLeaf(int i, ObjectId id) {
		children[i] = new Leaf(id);
		childCount++;
	}

	@Override
	public TreeNode set(final AnyObjectId id, AnyObjectId data,
			final ObjectReader reader) throws IOException {
		final int key = childIndex(id);
		final Child child = children[key];
		if (child == null) {
			// Removing a note that has no slot is a no-op.
			if (data == null) {
				return this;
			} else {
				Branch b = new Branch(depth + 2);
				children[key] = b.set(id, data, reader);
				childCount++;
				return this;
			}
		}
		final TreeNode c0 = child.set(id, data, reader);
		// A null result means the child subtree is now empty. The slot is cleared, and if no
		// children remain the whole branch reports empty to its parent; otherwise collapse may
		// turn it into a flat Branch.
		if (c0 == null) {
			children[key] = null;
			if (--childCount == 0)
				return null;
			return collapse(id, reader);
		}
		if (c0 != child)
			children[key] = c0;
		return this;
	}

	@Override
	public ObjectId hash() {
		// The Formatter only computes ids without storing, and build(false) asks children for
		// hash(), so nothing is written.
		try (ObjectInserter.Formatter ins = new ObjectInserter.Formatter()) {
			return ins.idFor(build(false, null));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public TreeNode collapse(AnyObjectId id, ObjectReader reader)
			throws IOException {
		if (count(id, reader) < 256) {
			TreeNode newSelf = new Branch(depth);
			for (Iterator<Note> i = iterator(id, reader); i.hasNext();)
				newSelf = newSelf.add(i.next());
			// Carries the non-note entries over, since rebuilding through add copies only notes.
			newSelf.entries = entries;
			return newSelf;
		}
		return this;
	}

	public Child childAt(int i) {
		return children[i];
	}

	public void setChild(int i, TreeNode t) {
		children[i] = t;
		childCount++;
	}

	@Override
	public ObjectId write(ObjectInserter oi) throws IOException {
		return oi.insert(build(true, oi));
	}

	/**
	 * Stands for a child subtree known only by its tree id; hash and write return that id without
	 * loading it.
	 */
	public class Leaf extends Child {
		private final ObjectId id;

		public Leaf(ObjectId id) {
			this.id = id;
		}

		public static TreeNode load(Leaf child, AnyObjectId requestId,
				ObjectReader reader) throws IOException {
			return child.expand(requestId, reader);
		}

		/** Loads the subtree and replaces this placeholder in the parent's table. */
		private TreeNode expand(AnyObjectId requestId, ObjectReader reader)
				throws IOException {
			// Parses the subtree with the request id cut to depth+2 nybbles as its prefix, then
			// stores the parsed node in the slot so later calls skip the load.
			TreeNode n = NoteParser.parse(requestId
					.abbreviate(TrieNode.this.depth + 2), id, reader);
			children[childIndex(requestId)] = n;
			return n;
		}

		@Override
		public Note get(AnyObjectId requestId, ObjectReader reader)
				throws IOException {
			return expand(requestId, reader).get(requestId, reader);
		}

		@Override
		public int count(AnyObjectId requestId, ObjectReader reader)
				throws IOException {
			return expand(requestId, reader).count(requestId, reader);
		}

		@Override
		public Iterator<Note> iterator(AnyObjectId requestId,
				ObjectReader reader) throws IOException {
			return expand(requestId, reader).iterator(requestId, reader);
		}

		@Override
		public TreeNode set(AnyObjectId requestId, AnyObjectId data,
				ObjectReader reader) throws IOException {
			return expand(requestId, reader).set(requestId, data,
					reader);
		}

		@Override
		public ObjectId hash() {
			return id;
		}

		@Override
		public ObjectId write(ObjectInserter oi) {
			return id;
		}
	}
}
