/*
 * Maps Git object ids to note data ids, held in a tree of TreeNode levels. The tree comes from one
 * of three places: it is parsed from a Git tree through an ObjectReader, it is adopted as given
 * through wrap, or it starts as an empty level-0 Branch. Reads go through root.get, and every edit
 * replaces root with whatever root.set returns. flush writes the current tree through an
 * ObjectInserter and returns its id. The reader fixed at construction is passed to every read,
 * edit and iteration.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

import org.eclipse.jgit.errors.CorruptObjectException;
import org.eclipse.jgit.errors.IncorrectObjectTypeException;
import org.eclipse.jgit.errors.LargeObjectException;
import org.eclipse.jgit.errors.MissingObjectException;
import org.eclipse.jgit.lib.AbbreviatedObjectId;
import org.eclipse.jgit.lib.AnyObjectId;
import org.eclipse.jgit.lib.Constants;
import org.eclipse.jgit.lib.MutableObjectId;
import org.eclipse.jgit.lib.ObjectId;
import org.eclipse.jgit.lib.ObjectInserter;
import org.eclipse.jgit.lib.ObjectReader;
import org.eclipse.jgit.notes.Note;
import org.eclipse.jgit.revwalk.RevCommit;
import org.eclipse.jgit.revwalk.RevTree;

public class NoteMap implements Iterable<Note> {


    /**
     * Construction and parsing are split so the constructor does no I/O; any failure from loadRoot
     * propagates and no map is returned.
     */
    public static NoteMap load(ObjectReader objectReader, ObjectId revTree)
            throws MissingObjectException, IncorrectObjectTypeException,
            CorruptObjectException, IOException {
        NoteMap result = new NoteMap(objectReader);
        result.loadRoot(revTree);
        return result;
    }


    /**
     * The text returned by StringDecoder.decode is removed only when it is a leading prefix, by
     * cutting off that many characters; any other identifier comes back unchanged.
     */
    public static String stripPrefix(String identifier) {
        return identifier.startsWith(StringDecoder.decode(""))
                ? identifier.substring(StringDecoder.decode("").length())
                : identifier;
    }


    public static NoteMap fromTree(ObjectReader objectReader, RevTree revTree)
            throws MissingObjectException, IncorrectObjectTypeException,
            CorruptObjectException, IOException {
        return load(objectReader, revTree);
    }


    public static NoteMap fromCommit(ObjectReader objectReader, RevCommit revCommit)
            throws MissingObjectException, IncorrectObjectTypeException,
            CorruptObjectException, IOException {
        return fromTree(objectReader, revCommit.getTree());
    }


    /**
     * Adopts the given node as root without reading or copying anything.
     */
    public static NoteMap wrap(TreeNode root, ObjectReader objectReader) {
        NoteMap result = new NoteMap(objectReader);
        result.root = root;
        return result;
    }


    /**
     * Starts from a fresh level-0 Branch with no parsing; the reader is null here, so this map
     * carries no ObjectReader for later calls.
     */
    public static NoteMap newEmpty() {
        NoteMap result = new NoteMap(null);
        result.root = new Branch(0);
        return result;
    }


    private TreeNode root;

    private final ObjectReader reader;


    private NoteMap(ObjectReader objectReader) {
        this.reader = objectReader;
    }

    private void loadRoot(ObjectId revTree)
            throws MissingObjectException, IncorrectObjectTypeException,
            CorruptObjectException, IOException {
        this.root = NoteParser.parse(AbbreviatedObjectId.fromString(""), revTree,
                reader);
    }


    /**
     * A null value inserts no blob and passes null on, which removes the note; otherwise the text
     * is encoded by Constants.encode as UTF-8 and stored as a blob whose id becomes the note data.
     */
    public void putText(AnyObjectId objectId, String value, ObjectInserter objectInserter)
            throws IOException {
        ObjectId noteData;
        if (value != null)
            noteData = objectInserter.insert(Constants.OBJ_BLOB,
                    Constants.encode(value));
        else
            noteData = null;
        put(objectId, noteData);
    }


    public void put(AnyObjectId objectId, ObjectId noteData)
            throws IOException {
        // set returns the node that should replace the root; a null result is swapped for a new
        // level-0 Branch holding the old root's entries, so a put never leaves root null.
        TreeNode updatedRoot = root.set(objectId, noteData, reader);
        if (updatedRoot == null) {
            updatedRoot = new Branch(0);
            updatedRoot.entries = root.entries;
        }
        this.root = updatedRoot;
    }


    public ObjectId flush(ObjectInserter objectInserter)
            throws IOException {
        // The returned id is that of the tree written for the current root.
        return root.write(objectInserter);
    }


    @Override
    public Iterator<Note> iterator() {
        try {
            // Iterable.iterator cannot throw checked exceptions, so an IOException raised while
            // building the iterator is rethrown wrapped in a RuntimeException.
            return root.iterator(new MutableObjectId(), reader);
        } catch (IOException err) {

            throw new RuntimeException(err);
        }
    }


    public Note getNote(AnyObjectId objectId) throws IOException {
        return root.get(objectId, reader);
    }


    public boolean contains(AnyObjectId objectId) throws IOException {
        // True only when a note exists and its data id is non-null.
        return get(objectId) != null;
    }


    public ObjectId get(AnyObjectId objectId) throws IOException {
        Note note = root.get(objectId, reader);
        // Unlike getNote, returns only the note's data id, or null when no note is stored for
        // objectId.
        return note == null ? null : note.getData();
    }


    public TreeNode getRoot() {
        return root;
    }


    public void remove(AnyObjectId objectId) throws IOException {
        // Removal is a put with null data.
        put(objectId, null);
    }


    public byte[] getBytes(AnyObjectId objectId, int sizeLimit)
            throws LargeObjectException, MissingObjectException, IOException {
        ObjectId noteData = get(objectId);
        if (noteData != null) {
            // ObjectLoader.getBytes throws LargeObjectException when the blob exceeds sizeLimit
            // bytes; a missing note yields null instead of an exception.
            return reader.open(noteData).getBytes(sizeLimit);
        }
        return null;
    }

}
