package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;

import org.eclipse.jgit.attributes.AttributesNode;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.FileMode;
import org.eclipse.jgit.lib.MutableObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectReader;

public class TreeCursor extends TreeIteratorBase {

	/** Empty, zero length, array of bytes. */
	private static final byte[] EMPTY = {};

	private int currentOffset;

	private int previousOffset;

	/**
	 * Raw tree data. Each entry is an octal mode, a space, the name, a nul
	 * byte and a 20 byte object id.
	 */
	private byte[] rawData;

	/** Attributes of this tree; null until first loaded. */
	private AttributesNode attributesNode;

	private static final byte[] ATTRIBUTES_FILE = Constants.encode(StringDecoder.decode(""));

	/** Offset of the entry that follows the current one. */
	private int nextOffset;

	/** Create a new iterator with no parent. */
	public TreeCursor() {
		reset(EMPTY);
	}

	private void parseEntry() {
		int ptr = currentOffset;
		int tmp = rawData[ptr++] - '0';
		for (;;) {
			final byte c = rawData[ptr++];
			if (' ' == c)
				break;
			tmp <<= 3;
			tmp += c - '0';
		}
		mode = tmp;

		tmp = nameIndex;
		for (;;) {
			final byte c = rawData[ptr++];
			if (c == 0)
				break;
			if (tmp >= nameBuffer.length)
				ensureNameCapacity(tmp);
			nameBuffer[tmp] = c;
			tmp++;
		}
		nameLength = tmp;

		// skip the object id that follows the nul
		nextOffset = ptr + Constants.OBJECT_ID_LENGTH;
	}

	private AttributesNode loadAttributesNode(ObjectReader or) throws IOException {
		TreeCursor itr = new TreeCursor();
		itr.reset(rawData);
		while (!itr.isEof() && !itr.nameEquals(ATTRIBUTES_FILE))
			itr.stepForward(1);

		if (!itr.isEof()) {
			return readAttributesNode(or, itr.getObjectId());
		}

		return emptyAttributesNode();
	}

	private static AttributesNode readAttributesNode(ObjectReader or, AnyObjectId id)
			throws IOException {
		AttributesNode result = new AttributesNode();
		try (InputStream i = or.open(id, Constants.OBJ_BLOB).openStream()) {
			result.parse(i);
		}
		// Use the empty attributes if nothing was read.
		return result.getRules().isEmpty() ? emptyAttributesNode() : result;
	}

	private static AttributesNode emptyAttributesNode() {
		// Non-null, so the attributes are not loaded again.
		return new AttributesNode(Collections.emptyList());
	}

	/**
	 * Load the tree data from the reader and reset to its beginning.
	 *
	 * @param r
	 *                     reader to load the tree data from.
	 * @param id
	 *                     identity of the tree being walked.
	 */
	public void readFrom(ObjectReader r, AnyObjectId id)
			throws IncorrectObjectTypeException, IOException {
		reset(r.open(id, Constants.OBJ_TREE).getCachedBytes());
	}

	/**
	 * Reset this tree to loop back to the beginning.
	 *
	 * @param treeData
	 *                     the raw tree content.
	 */
	public void reset(byte[] treeData) {
		attributesNode = null;
		rawData = treeData;
		previousOffset = -1;
		currentOffset = 0;
		if (this.isEof())
			nextOffset = 0;
		else
			parseEntry();
	}

	/**
	 * Load the tree into the root cursor of this chain.
	 *
	 * @param r
	 *                               reader to load the tree data from.
	 * @param id
	 *                               identity of the tree being walked.
	 * @return the root cursor.
	 * @throws org.eclipse.jgit.errors.IncorrectObjectTypeException
	 *                                                             if the tree
	 *                                                             could not be
	 *                                                             loaded.
	 * @throws java.io.IOException
	 *                                                             the tree data
	 *                                                             could not be
	 *                                                             read.
	 */
	public TreeCursor resolveRoot(ObjectReader r, AnyObjectId id)
			throws IncorrectObjectTypeException, IOException {
		TreeCursor itr = this;
		while (itr.parent != null)
			itr = itr.getParentCursor();
		itr.readFrom(r, id);
		return itr;
	}

	@Override
	public byte[] getEntryBytes() {
		return rawData;
	}

	@Override
	public int getEntryLength() {
		return nextOffset - Constants.OBJECT_ID_LENGTH;
	}

	@Override
	public void stepBack(int count) {
		// A simple one step backwards can be done quickly since previousOffset
		// is stored.
		if (count == 1 && previousOffset >= 0) {
			currentOffset = previousOffset;
			previousOffset = -1;
			if (!isEof())
				parseEntry();
			return;
		}

		// Full stepback, find all the offsets of entries and pick one.
		if (count <= 0)
			throw new ArrayIndexOutOfBoundsException(count);
		int offsets[] = new int[count + 1];
		Arrays.fill(offsets, -1);
		for (int ptr = 0; ptr != this.currentOffset;) {
			System.arraycopy(offsets, 1, offsets, 0, count);
			offsets[count] = ptr;

			for (; rawData[ptr] != 0; ptr++) {
				// scan to the nul that ends the name
			}
			// nul byte and object id
			ptr += 21;
		}

		if (offsets[1] == -1)
			throw new ArrayIndexOutOfBoundsException(count);

		previousOffset = offsets[0];
		currentOffset = offsets[1];
		parseEntry();
	}

	@Override
	public void stepForward(int count) {
		if (count == 1) {
			previousOffset = currentOffset;
			currentOffset = nextOffset;
			if (!isEof())
				parseEntry();
			return;
		}

		int end = rawData.length; // end of data.
		int ptr = nextOffset;

		for (--count; count > 0 && ptr != end; --count) {
			previousOffset = ptr;

			for (; rawData[ptr] != 0; ptr++) {
				// scan to the nul that ends the name
			}
			// nul byte and object id
			ptr += 21;
		}

		if (count != 0)
			throw new ArrayIndexOutOfBoundsException(count);

		currentOffset = ptr;
		if (!isEof())
			parseEntry();
	}

	@Override
	public boolean isEof() {
		return this.currentOffset == this.rawData.length;
	}

	@Override
	public void rewind() {
		if (!atStart())
			reset(rawData);
	}

	@Override
	public TreeCursor enter(ObjectReader reader) throws IncorrectObjectTypeException, IOException {
		return enterWith(reader, new MutableObjectId());
	}

	@Override
	public TreeCursor enterWith(ObjectReader reader, MutableObjectId cursor) throws IncorrectObjectTypeException,
			IOException {
		cursor.fromRaw(getEntryBytes(), getEntryLength());
		if (!FileMode.TREE.equals(mode)) {
			ObjectId id = cursor.toObjectId();
			throw new IncorrectObjectTypeException(id, StringDecoder.decode(""));
		}
		return createChild(reader, cursor);
	}

	public final TreeCursor createChild(ObjectReader reader, AnyObjectId id)
			throws IOException {
		final TreeCursor treeCursor = new TreeCursor(this);
		treeCursor.readFrom(reader, id);
		return treeCursor;
	}

	@Override
	public boolean atStart() {
		return currentOffset == 0;
	}

	/**
	 * Lazily load the {@code AttributesNode} of this tree.
	 *
	 * @param reader
	 *                   The {@link ObjectReader} to use for retrieving the tree
	 *                   attributes.
	 * @return The attributes of this tree, or null if there are none.
	 * @throws IOException
	 *                         Failure to read or access a tree.
	 */
	public AttributesNode getAttributesNode(ObjectReader reader) throws IOException {
		if (attributesNode == null)
			this.attributesNode = loadAttributesNode(reader);
		return attributesNode.getRules().isEmpty() ? null : attributesNode;
	}

	/**
	 * @return the cursor that holds the parent tree entry when descended, if
	 *         any.
	 */
	@Deprecated
	public TreeCursor getParentCursor() {
		return (TreeCursor) this.parent;
	}

	/**
	 * Move to the next entry, climbing to the parent cursors whose data is
	 * used up.
	 *
	 * @return the cursor holding the next entry, or the root cursor at its
	 *         end.
	 */
	public TreeCursor advanceToNext() {
		TreeCursor t = this;
		for (;;) {
			int ptr = t.nextOffset;
			if (ptr == t.rawData.length) {
				if (t.parent == null) {
					t.currentOffset = ptr;
					return t;
				}
				t = t.getParentCursor();
				continue;
			}

			t.previousOffset = t.currentOffset;
			t.currentOffset = ptr;
			t.parseEntry();

			return t;
		}
	}

	/**
	 * Create a new iterator and load the tree with the given id.
	 *
	 * @param treeData
	 *                     data passed to the base iterator.
	 * @param r
	 *                     reader to load the tree data from.
	 * @param id
	 *                     identity of the tree being walked.
	 * @throws org.eclipse.jgit.errors.IncorrectObjectTypeException
	 *                                                             if the tree
	 *                                                             could not be
	 *                                                             loaded.
	 * @throws IOException
	 *                                                             the tree data
	 *                                                             could not be
	 *                                                             read.
	 */
	public TreeCursor(byte[] treeData, ObjectReader r, AnyObjectId id)
			throws IncorrectObjectTypeException, IOException {
		super(treeData);
		readFrom(r, id);
	}

	private TreeCursor(TreeCursor p) {
		super(p);
	}

	@Override
	public boolean isSubtree() {
		return true;
	}
}
